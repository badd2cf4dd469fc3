// Stand-in for the camera library's camera thread executor.
package unnamed;

import java.util.concurrent.Executor;

public final class CameraTaskExecutor implements Executor {
    public final Executor delegate;

    public CameraTaskExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }
}
