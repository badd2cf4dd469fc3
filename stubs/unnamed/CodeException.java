// Stand-in for an exception that carries a status code.
package unnamed;

public final class CodeException extends RuntimeException {
    public final int code;

    public CodeException(int code) {
        super("Status code " + code);
        this.code = code;
    }
}
