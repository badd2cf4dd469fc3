// Stand-in for androidx ArchTaskExecutor: the shared holder of the main-thread executor.
package unnamed;

public final class TaskExecutorHolder {
    private static volatile TaskExecutorHolder instance;

    public final MainThreadExecutor executor = new MainThreadExecutor();

    public static TaskExecutorHolder getInstance() {
        if (instance == null) {
            synchronized (TaskExecutorHolder.class) {
                if (instance == null) {
                    instance = new TaskExecutorHolder();
                }
            }
        }
        return instance;
    }
}
