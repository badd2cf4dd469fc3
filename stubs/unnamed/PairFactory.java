// Stand-in for a generated component factory.
package unnamed;

import java.util.function.Supplier;

public final class PairFactory extends BaseFactory {
    public final boolean flag;

    public PairFactory(Supplier<?> a, Supplier<?> b, int id, boolean flag) {
        super(id, a, b);
        this.flag = flag;
    }
}
