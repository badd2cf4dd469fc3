// Stand-in for a generated component factory.
package unnamed;

import java.util.function.Supplier;

public final class TripleFactory extends BaseFactory {
    public TripleFactory(Supplier<?> a, Supplier<?> b, Supplier<?> c, int id) {
        super(id, a, b, c);
    }
}
