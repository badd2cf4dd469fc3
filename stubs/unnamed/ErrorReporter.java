// Stand-in for a precondition helper that fails with the joined message.
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void fail(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalArgumentException(message.toString());
    }
}
