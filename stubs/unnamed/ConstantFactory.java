// Stand-in for a generated component factory.
package unnamed;

public final class ConstantFactory extends BaseFactory {
    public ConstantFactory(int id) {
        super(id);
    }
}
