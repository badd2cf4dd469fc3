// Stand-in for the camera library's camera coordinator: n is the executor it runs on.
package unnamed;

import java.util.concurrent.Executor;

public final class CameraCoordinator {
    public final Executor n;

    public CameraCoordinator(Executor n) {
        this.n = n;
    }
}
