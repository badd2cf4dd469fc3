// Stand-in for a generated component factory.
package unnamed;

import java.util.function.Supplier;

public final class CompositeFactory extends BaseFactory {
    public CompositeFactory(ContextInstance context, int id, Supplier<?> bound) {
        super(id, context, bound);
    }
}
