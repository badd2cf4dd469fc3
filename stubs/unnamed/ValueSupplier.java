// Stand-in for the function a future transform applies.
package unnamed;

public interface ValueSupplier {
    Object applyValue(Object value);
}
