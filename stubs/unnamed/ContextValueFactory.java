// Stand-in for a generated component factory.
package unnamed;

public final class ContextValueFactory extends BaseFactory {
    public ContextValueFactory(int id, ContextInstance context) {
        super(id, context);
    }
}
