// Stand-in for the fragment manager's record of a launched request.
package unnamed;

public final class PendingResult {
    public final String who;
    public final int requestCode;

    public PendingResult(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
