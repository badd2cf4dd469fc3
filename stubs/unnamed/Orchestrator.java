// Stand-in for a merging media period that prepares its children.
package unnamed;

public final class Orchestrator {
    public interface Callback {
        void requestContinue(Orchestrator period);

        void onPrepared(Orchestrator period);
    }

    public final Callback callback;
    public final ChildPeriod[] children;
    public int pendingPreparations;
    public GroupArray trackGroups;

    public Orchestrator(Callback callback, ChildPeriod... children) {
        this.callback = callback;
        this.children = children;
        this.pendingPreparations = children.length;
    }
}
