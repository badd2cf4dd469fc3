/*
 * A Kotlin Function1 that passes its argument to the promise's resolve and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Resolves the promise with the value it is given. */
public final class ResolveCallback implements Function1 {
    public final int kind;
    public final PromiseContinuation promise;

    public ResolveCallback(int kind, PromiseContinuation promise) {
        this.kind = kind;
        this.promise = promise;
    }

    @Override
    public final Object invoke(Object value) {
        // Any value resolves the promise, a Throwable included, since its type is never checked.
        promise.resolve(value);
        return kotlin.Unit.INSTANCE;
    }
}
