// Stand-in for a generated component factory.
package unnamed;

public final class ContextDerivedFactory extends BaseFactory {
    public ContextDerivedFactory(int id, ContextInstance context) {
        super(id, context);
    }
}
