// Stand-in for the encoder library's ObjectEncoder in another build.
package unnamed;

public interface ValueEncoder {
    void encode(Object value, Object context);
}
