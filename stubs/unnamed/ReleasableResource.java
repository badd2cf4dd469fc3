// Stand-in for the resource an expiring entry holds.
package unnamed;

public interface ReleasableResource {
    void release();
}
