// Stand-in for an R8-merged class: the error a failed call reports, and Play services' connection
// result.
package unnamed;

public final class ErrorInfo {
    public final int code;

    public ErrorInfo() {
        this(0);
    }

    public ErrorInfo(int code) {
        this.code = code;
    }
}
