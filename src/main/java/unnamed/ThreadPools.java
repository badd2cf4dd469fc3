/*
 * Holds one shared cached pool that reuses idle threads and creates new ones from
 * NamedThreadFactory(0) on demand.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ThreadPools {
    public static final ExecutorService executor = Executors.newCachedThreadPool(new NamedThreadFactory(0));
}
