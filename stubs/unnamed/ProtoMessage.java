// Stand-in for protobuf-lite's GeneratedMessageLite as the text printer sees it.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ProtoMessage implements BaseMessage {
    // Null until a field this message does not know is kept.
    public UnknownFieldTable unknownFields;

    /**
     * The message's generated operations by number; 6 returns its default instance.
     */
    public abstract Object invokeOperation(int operation, Object argument);

    public static Object invokeMethod(Method method, Object target) {
        try {
            return method.invoke(target);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}
