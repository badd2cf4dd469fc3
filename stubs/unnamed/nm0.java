// Stand-in for an R8-renamed executor helper: n runs the task on the executor.
package unnamed;

import java.util.concurrent.Executor;

public final class nm0 {
    private nm0() {
    }

    public static void n(Executor executor, Runnable task) {
        executor.execute(task);
    }
}
