// Stand-in for a coroutine scheduler: runs tasks on its source's executor.
package unnamed;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements Executor {
    public final SchedulerSource source;

    private SchedulerFactory(SchedulerSource source) {
        this.source = source;
    }

    public static SchedulerFactory create(SchedulerSource source) {
        return new SchedulerFactory(source);
    }

    @Override
    public void execute(Runnable task) {
        source.executor.execute(task);
    }
}
