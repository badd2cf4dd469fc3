// Stand-in for an R8-renamed start/shutdown lifecycle interface.
package unnamed;

public interface pi3 {
    void start();

    void shutdown();
}
