/*
 * Turns a one-argument Kotlin callback into settling a PromiseContinuation, choosing resolve or
 * reject by the kind fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Settles a push promise: kind 0 resolves it with the value (the push token); kind 1 rejects it with
 * the token failure, kind 2 with the conference failure.
 */
public final class RejectCallback implements Function1 {
    public final PromiseContinuation promise;
    public final int kind;

    public RejectCallback(PromiseContinuation promise, int kind) {
        this.promise = promise;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            promise.resolve(value);
        } else {
            // For any nonzero kind the value must be a Throwable, or this cast fails before the
            // promise is settled.
            Throwable error = (Throwable) value;
            // Only kind 1 gives E_PUSH_TOKEN; every other nonzero kind gives E_CONFERENCE.
            promise.reject(kind == 1 ? "E_PUSH_TOKEN" : "E_CONFERENCE", error.getMessage(), error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
