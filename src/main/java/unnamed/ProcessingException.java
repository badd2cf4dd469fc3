/*
 * Checked exception carrying only its message; error goes to Checks.checkNotNull and is not kept.
 */
package unnamed;

public final class ProcessingException
        extends Exception {
    public ProcessingException(String message, ErrorInfo error) {
        super(message);
        Checks.checkNotNull(error);
    }
}
