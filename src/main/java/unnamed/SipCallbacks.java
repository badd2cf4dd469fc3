/*
 * Each constant is a no-argument Kotlin function that runs one SipCore operation and returns its
 * result: START unregisters, STOP forgets the account, RESUME restores the saved one, PAUSE shuts
 * down.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The module's argument-less async functions: unregister, forgetAccount, restore and shutdown. */
public enum SipCallbacks implements Function0<Object> {
    START, STOP, RESUME, PAUSE;

    @Override
    public Object invoke() {
        try {
            switch (this) {
                case START:
                    return SipCore.unregister();
                case STOP:
                    return SipCore.forgetAccount();
                case RESUME:
                    return SipCore.restore();
                default:
                    return SipCore.shutdown();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Function0.invoke cannot declare checked exceptions, so they are wrapped here;
            // runtime exceptions were rethrown unchanged just above.
            throw new IllegalStateException(e);
        }
    }
}
