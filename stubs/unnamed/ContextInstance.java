// Stand-in for the component's bound context instance factory.
package unnamed;

import android.content.Context;
import java.util.function.Supplier;

public final class ContextInstance implements Supplier<Object> {
    public final Context context;

    public ContextInstance(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return context;
    }
}
