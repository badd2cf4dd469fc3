/*
 * A Runnable whose behaviour is picked by an integer id fixed at construction, so one class serves
 * many posted callbacks. Id 1 weighs load counters and posts LoadMonitor.evaluateTask again after
 * two seconds. Id 2 releases registry entries older than ten seconds and posts
 * LoadMonitor.cleanupTask after ten seconds. Other ids read a field, log, record a marker, return
 * or throw.
 */
package unnamed;

import android.os.Handler;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.react.runtime.ReactHostImpl;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class MaintenanceTask implements Runnable {
    public final int taskId;

    /**
     * Both arguments are ignored and the id is always 11, so run falls to the default branch and
     * does nothing.
     */
    public MaintenanceTask(TaskOwner owner, int i) {
        this.taskId = 11;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        switch (taskId) {
            case 0: {
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 1: {
                // Revert pending adjustments when failures or errors are too frequent,
                // apply them when successes dominate; then reschedule.
                ConcurrentHashMap pending = LoadMonitor.pendingAdjustments;
                // getAndSet(0) reads and resets each counter in one atomic step, so an increment
                // made during evaluation is never lost between the read and the reset.
                float successes = LoadMonitor.successCount.getAndSet(0);
                float failures = LoadMonitor.failureCount.getAndSet(0);
                float errors = LoadMonitor.errorCount.getAndSet(0);
                float total = successes + failures + errors;
                if (total > 0.0f) {
                    float successRatio = successes / total;
                    float failureRatio = failures / total;
                    float errorRatio = errors / total;
                    // Worked case: 85 successes, 5 failures and 10 errors give an error ratio of
                    // 0.1, which is not above 0.1. The failure ratio of 0.05 and success ratio of
                    // 0.85 also miss their thresholds, so nothing is applied and the pending map
                    // is simply cleared.
                    if (errorRatio > 0.1f || failureRatio > 0.25f) {
                        for (Map.Entry entry : (Set<Map.Entry>) pending.entrySet()) {
                            // Reverting applies the negated stored value, so a pending +3 is
                            // applied as -3.
                            LoadMonitor.applyAdjustment((AdjustmentKey) entry.getKey(), -((Number) entry.getValue()).intValue());
                        }
                    } else if (successRatio > 0.98f) {
                        for (Map.Entry entry : (Set<Map.Entry>) pending.entrySet()) {
                            LoadMonitor.applyAdjustment((AdjustmentKey) entry.getKey(), ((Number) entry.getValue()).intValue());
                        }
                    }
                    // Clearing happens whichever branch ran, so a pending adjustment lives for one
                    // window only. When total is zero this step is skipped and the pending map
                    // carries over to the next run.
                    pending.clear();
                }
                ((Handler) LoadMonitor.handler.getValue()).postDelayed(LoadMonitor.evaluateTask, 2000L);
                return;
            }
            case 2: {
                // Release entries older than ten seconds, then reschedule.
                long cutoffMillis = System.currentTimeMillis() - 10000;
                ConcurrentHashMap allEntries = ExpiringRegistry.entries;
                Date date = new Date(cutoffMillis);
                ConcurrentHashMap entries = ExpiringRegistry.entries;
                // Locking the map makes the scan and the removals one step with respect to other
                // code that locks the same map.
                synchronized (entries) {
                    LinkedHashMap expired = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                        // compareTo below zero means strictly older than the cutoff: with the
                        // clock at 50000 ms the cutoff is 40000, so an entry created at 39999
                        // expires and one created at 40000 stays.
                        if (((ExpiringEntry) entry.getValue()).createdAt.compareTo(date) < 0) {
                            expired.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // Expired entries are gathered first, then each resource is released before
                    // its key is removed from the registry.
                    for (Map.Entry entry : (Set<Map.Entry>) expired.entrySet()) {
                        ((ExpiringEntry) entry.getValue()).resource.release();
                        ExpiringRegistry.entries.remove(entry.getKey());
                    }
                }
                ((Handler) LoadMonitor.handler.getValue()).postDelayed(LoadMonitor.cleanupTask, 10000L);
                return;
            }
            case 3:
                return;
            case 4:
                throw null;
            case 5:
            case 6:
                return;
            case 7:
                throw null;
            case 8: {
                AtomicInteger counter = ReactHostImpl.x;
                ReactMarker.logMarker(ReactMarkerConstants.REACT_BRIDGELESS_LOADING_END, 1);
                return;
            }
            case 9:
                CameraLog.warn("Recorder", "The source didn't become non-streaming before timeout. Waited 1000ms");
                return;
            default:
                return;
        }
    }

    /**
     * Only the id is kept; the target is ignored.
     */
    public MaintenanceTask(int i, Object target) {
        this.taskId = i;
    }

    public MaintenanceTask(int i) {
        this.taskId = i;
    }

    /**
     * Only the id is kept; target and extra are ignored.
     */
    public MaintenanceTask(Object target, int i, Object extra) {
        this.taskId = i;
    }
}
