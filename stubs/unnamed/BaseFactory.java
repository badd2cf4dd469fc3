// Stand-in for the generated component factories; INSTANCE is the one without dependencies.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class BaseFactory implements Supplier<Object> {
    public static final BaseFactory INSTANCE = new BaseFactory(0);

    public final int id;
    private final Supplier<?>[] dependencies;

    public BaseFactory(int id, Supplier<?>... dependencies) {
        this.id = id;
        this.dependencies = dependencies;
    }

    // A fresh value on each call: the id, then the values of the dependencies.
    @Override
    public Object get() {
        List<Object> value = new ArrayList<>();
        value.add(id);
        for (Supplier<?> dependency : dependencies) {
            value.add(dependency.get());
        }
        return value;
    }
}
