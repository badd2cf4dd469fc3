/*
 * Chains token handling: SipCore first, then next.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 26: a new push token is registered with the core, then handed to the next callback. */
public final class CallbackAdapter implements Function1 {
    public final int kind;
    public final Function1 next;

    public CallbackAdapter(int kind, Function1 next) {
        this.kind = kind;
        this.next = next;
    }

    @Override
    public final Object invoke(Object token) {
        // If registration throws, next is not called and the token goes no further.
        SipCore.registerPushToken((String) token);
        return next.invoke(token);
    }
}
