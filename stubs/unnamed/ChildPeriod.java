// Stand-in for a child media period of a merging period.
package unnamed;

public final class ChildPeriod {
    // Null until the period is prepared.
    public GroupArray tracks;

    public void assertPrepared() {
        if (tracks == null) {
            throw new IllegalStateException("period not prepared");
        }
    }
}
