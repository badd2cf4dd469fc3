// Stand-in for a library load monitor: outcome counters, pending adjustments and applied levels.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LoadMonitor {
    public static final ConcurrentHashMap<AdjustmentKey, Integer> pendingAdjustments = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<AdjustmentKey, Integer> levels = new ConcurrentHashMap<>();
    public static final AtomicInteger successCount = new AtomicInteger();
    public static final AtomicInteger failureCount = new AtomicInteger();
    public static final AtomicInteger errorCount = new AtomicInteger();
    public static final Lazy<Handler> handler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
    public static final Runnable evaluateTask = new MaintenanceTask(1);
    public static final Runnable cleanupTask = new MaintenanceTask(2);

    private LoadMonitor() {
    }

    public static void applyAdjustment(AdjustmentKey key, int delta) {
        levels.merge(key, delta, Integer::sum);
    }
}
