/*
 * Defers SipCore.register for a session fixed at construction into a no-argument Kotlin function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 27: registers the session. */
public final class WrappedAction implements Function0<Object> {
    public final int kind;
    public final PushSession session;

    public WrappedAction(int kind, PushSession session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        try {
            return SipCore.register(session);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // invoke cannot declare checked exceptions, so they are wrapped in
            // IllegalStateException; runtime exceptions are rethrown unchanged above.
            throw new IllegalStateException(e);
        }
    }
}
