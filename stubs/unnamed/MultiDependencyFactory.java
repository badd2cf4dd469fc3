// Stand-in for a generated component factory.
package unnamed;

import java.util.function.Supplier;

public final class MultiDependencyFactory extends BaseFactory {
    public MultiDependencyFactory(Supplier<?> a, Supplier<?> b, Supplier<?> c, Supplier<?> d, Supplier<?> e, Supplier<?> f, Supplier<?> g, int id) {
        super(id, a, b, c, d, e, f, g);
    }
}
