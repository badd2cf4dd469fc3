// Stand-in for Play services' connection result.
package unnamed;

public final class ErrorInfo {
    public final int code;

    public ErrorInfo(int code) {
        this.code = code;
    }
}
