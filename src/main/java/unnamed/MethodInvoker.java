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
  public final Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
    objArr.getClass();
    checkArguments(objArr);
    Object obj = objArr[0];
    Object[] objArr2 = new Object[objArr.length - 1];
    System.arraycopy(objArr, 1, objArr2, 0, objArr.length - 1);
    Object[] objArrCopyOf = Arrays.copyOf(objArr2, objArr2.length);
    return this.method.invoke(obj, Arrays.copyOf(objArrCopyOf, objArrCopyOf.length));
  }
}
