// Stand-in for CameraX's unresolved feature group result.
package unnamed;

public final class UnresolvedResult implements TaskCallbackResult {
    public static final UnresolvedResult INSTANCE = new UnresolvedResult();

    private UnresolvedResult() {
    }
}
