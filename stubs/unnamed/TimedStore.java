// Stand-in for a store whose entries expire by its clock.
package unnamed;

public final class TimedStore {
    public final TimeSource source;

    public TimedStore(TimeSource source) {
        this.source = source;
    }
}
