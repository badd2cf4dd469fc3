// Stand-in for a lock handle that callers take and release.
package unnamed;

public interface LockProvider {
    void lock();

    void unlock();
}
