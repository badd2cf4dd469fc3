// Stand-in for a generated component factory.
package unnamed;

import java.util.function.Supplier;

public final class AggregateFactory extends BaseFactory {
    public AggregateFactory(Supplier<?> a, Supplier<?> b, Supplier<?> c, Supplier<?> d, Supplier<?> e) {
        super(0, a, b, c, d, e);
    }
}
