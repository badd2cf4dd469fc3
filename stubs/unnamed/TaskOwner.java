// Stand-in for a maintenance task's owner; callers only pass it along.
package unnamed;

public interface TaskOwner {
}
