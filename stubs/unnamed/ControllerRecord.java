// Stand-in for a media session controller record.
package unnamed;

public final class ControllerRecord {
    public final CallerInfo caller;

    public ControllerRecord(CallerInfo caller) {
        this.caller = caller;
    }
}
