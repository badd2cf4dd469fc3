// Stand-in for a consumer of one element.
package unnamed;

public interface ElementConsumer {
    void accept(Object element);
}
