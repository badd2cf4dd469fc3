// Stand-in for the executor that coroutine schedulers run on.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public final class SchedulerSource {
    public static final SchedulerSource DEFAULT = new SchedulerSource(ForkJoinPool.commonPool());

    public final Executor executor;

    public SchedulerSource(Executor executor) {
        this.executor = executor;
    }
}
