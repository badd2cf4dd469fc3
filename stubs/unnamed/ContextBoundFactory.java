// Stand-in for a generated component factory.
package unnamed;

public final class ContextBoundFactory extends BaseFactory {
    public ContextBoundFactory(int id, ContextInstance context) {
        super(id, context);
    }
}
