/*
 * Call handler whose execute fails with a CodeException carrying 12 for every kind, rethrown
 * through sneakyThrow so it escapes without a throws clause.
 */
package unnamed;

public final class FailingHandler extends CallHandler {
    public final int kind;

    public FailingHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object execute(HandlerCall call, Responder respond) {
        try {
            switch (kind) {
                case 0:
                    throw new CodeException(12);
                default:
                    throw new CodeException(12);
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws itself, so this throw is never reached; it only ends the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
