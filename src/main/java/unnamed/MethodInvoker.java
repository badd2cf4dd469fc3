/*
 * Calls a reflected Method, after checkArguments, using the first argument as the receiver and the
 * rest as parameters.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class MethodInvoker extends CallerBase {
  public MethodInvoker(Method method, List list) {
    super(method, list);
  }

  @Override
  public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
    args.getClass();
    checkArguments(args);
    // args must hold at least the receiver. For example, {obj, a, b} invokes the method on obj
    // with (a, b).
    Object receiver = args[0];
    Object[] rest = new Object[args.length - 1];
    System.arraycopy(args, 1, rest, 0, args.length - 1);
    Object[] restCopy = Arrays.copyOf(rest, rest.length);
    return this.method.invoke(receiver, Arrays.copyOf(restCopy, restCopy.length));
  }
}
