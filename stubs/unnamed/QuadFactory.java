// Stand-in for a generated component factory.
package unnamed;

import java.util.function.Supplier;

public final class QuadFactory extends BaseFactory {
    public QuadFactory(Supplier<?> a, Supplier<?> b, Supplier<?> c, Supplier<?> d) {
        super(0, a, b, c, d);
    }
}
