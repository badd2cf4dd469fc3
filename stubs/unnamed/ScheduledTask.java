// Stand-in for the HTTP library's queued task.
package unnamed;

public abstract class ScheduledTask {
    public final String name;
    public final boolean cancelable;

    protected ScheduledTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    // Runs once; returns the nanoseconds until the next run, or -1 for none.
    public abstract long runOnce();
}
