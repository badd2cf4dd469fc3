// Stand-in for Kotlin reflection's caller base class.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public abstract class CallerBase {
    public final Method method;
    public final List parameterTypes;

    protected CallerBase(Method method, List parameterTypes) {
        this.method = method;
        this.parameterTypes = parameterTypes;
    }

    public abstract Object call(Object[] args) throws IllegalAccessException, InvocationTargetException;

    public final void checkArguments(Object[] args) {
        if (args.length != parameterTypes.size()) {
            throw new IllegalArgumentException("Callable expects " + parameterTypes.size()
                    + " arguments, but " + args.length + " were provided.");
        }
    }
}
