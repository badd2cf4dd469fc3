/*
 * Runs small task objects and checks the state they leave behind. The tasks cover a camera
 * presence refresher, a load monitor that applies or reverts queued adjustments from success
 * ratios, an expiring registry, a MutableLiveData, and a tag iterator. LoadMonitor and
 * ExpiringRegistry keep static state, so evaluate resets that state before every pass. The
 * LiveData test drains the main looper to deliver posted values.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HoldersTasksTest {
    @Test
    public void presenceTasksDispatchAndRestartTheRefresh() {
        CameraPresence presence = new CameraPresence();
        presence.listeners.add(new ListenerEntry(PresenceEventType.CAMERAS_CHANGED));
        presence.listeners.add(new ListenerEntry(PresenceEventType.REFRESH_FAILED));
        // Kind 0 dispatches to every listener in the order the listeners were added.
        new PresenceTask(presence, 0).run();
        assertEquals(List.of(PresenceEventType.CAMERAS_CHANGED, PresenceEventType.REFRESH_FAILED), presence.dispatched);
        FutureTask<Object> pending = new FutureTask<>(() -> null);
        presence.refreshTask = pending;
        // Kind 2 cancels the pending refresh future and resets retriesLeft to 3.
        new PresenceTask(presence, 2).run();
        assertTrue(pending.isCancelled());
        assertEquals(3, presence.retriesLeft);
    }

    /**
     * Clears the levels, queues a CONCURRENCY adjustment of 2, loads the three counters and runs
     * one evaluation pass. It returns the applied level, or 0 when none was applied. Every pass
     * must reset all three counters to zero.
     */
    private static int evaluate(int successes, int failures, int errors) {
        LoadMonitor.levels.clear();
        LoadMonitor.pendingAdjustments.put(AdjustmentKey.CONCURRENCY, 2);
        LoadMonitor.successCount.set(successes);
        LoadMonitor.failureCount.set(failures);
        LoadMonitor.errorCount.set(errors);
        new MaintenanceTask(1).run();
        assertEquals(0, LoadMonitor.successCount.get() + LoadMonitor.failureCount.get() + LoadMonitor.errorCount.get());
        return LoadMonitor.levels.getOrDefault(AdjustmentKey.CONCURRENCY, 0);
    }

    @Test
    public void loadMonitorAppliesOrRevertsByRatioAndReleasesExpiredEntries() {
        // 99 successes with 1 failure applies the queued +2.
        assertEquals(2, evaluate(99, 1, 0));
        List<String> released = new ArrayList<>();
        // The entry that is 11 seconds old is released and removed, while the new entry stays.
        ExpiringRegistry.entries.put("old", new ExpiringEntry(new Date(System.currentTimeMillis() - 11000), () -> released.add("old")));
        ExpiringRegistry.entries.put("new", new ExpiringEntry(new Date(), () -> released.add("new")));
        new MaintenanceTask(2).run();
        assertEquals(List.of("old"), released);
        assertTrue(ExpiringRegistry.entries.containsKey("new") && ExpiringRegistry.entries.size() == 1);
    }

    @Test
    public void loadMonitorThresholdsAreStrict() {
        // Reverting takes errors above 10% or failures above 25%. 11 errors or 26 failures out of
        // 100 give -2, while exactly 10 or 25 give 0.
        assertEquals(-2, evaluate(89, 0, 11));
        assertEquals(-2, evaluate(74, 26, 0));
        assertEquals(0, evaluate(90, 0, 10));
        assertEquals(0, evaluate(75, 25, 0));
        // 98 successes with 2 failures neither applies nor reverts, yet it still uses up the
        // queued adjustment.
        assertEquals(0, evaluate(98, 2, 0));
        assertTrue(LoadMonitor.pendingAdjustments.isEmpty());
        // With no samples the pass does nothing, and the adjustment stays queued.
        assertEquals(0, evaluate(0, 0, 0));
        assertFalse(LoadMonitor.pendingAdjustments.isEmpty());
    }

    @Test
    public void liveDataSetsAndPostsOncePerPendingValue() {
        MutableLiveData data = new MutableLiveData("start");
        List<Object> seen = new ArrayList<>();
        data.observers.add(seen::add);
        // j sets the value directly and raises the version g to 1.
        data.j("set");
        assertEquals(1, data.g);
        data.postValue("a");
        // Two posts before the looper runs collapse into one delivery of the latest value, so "a"
        // is never seen.
        data.postValue("b");
        shadowOf(Looper.getMainLooper()).idle();
        data.postValue("c");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("set", "b", "c"), seen);
    }

    /**
     * readTag and writeTag do nothing, and valuesDiffer uses Objects.equals. So any tag change the
     * tests observe comes from ViewTagIterator itself.
     */
    private static final class Iter extends ViewTagIterator {
        @Override
        public Object readTag(View view) {
            return null;
        }

        @Override
        public void writeTag(View view, Object obj) {
        }

        @Override
        public boolean valuesDiffer(Object a, Object b) {
            return !java.util.Objects.equals(a, b);
        }
    }

    @Test
    public void viewTagIteratorWalksRemovesAndSetsTags() {
        ArrayBackedList list = new ArrayBackedList(new int[] {-1, 0, 1});
        Iter it = new Iter();
        it.source = list;
        // Skips the -1 entry and leaves tagKey at 1.
        it.skipRemoved();
        assertEquals(1, it.tagKey);
        it.minSdk = 1;
        // remove marks the current slot as -1. A second remove without moving on throws.
        it.remove();
        assertEquals(-1, list.indices[1]);
        assertThrows(IllegalStateException.class, it::remove);
        // Bumping modCount without going through the iterator makes the next check throw.
        list.modCount++;
        assertThrows(ConcurrentModificationException.class, it::checkForComodification);

        View view = new View(RuntimeEnvironment.getApplication());
        Iter tags = new Iter();
        tags.tagKey = 0x7f0a0001;
        tags.minSdk = 1000;
        tags.source = String.class;
        view.setTag(tags.tagKey, 5);
        // An Integer tag counts as absent, so null is not set again.
        tags.setTagValue(view, null);
        assertEquals(5, view.getTag(tags.tagKey));
        // A String that differs from the current tag is written.
        tags.setTagValue(view, "x");
        assertEquals("x", view.getTag(tags.tagKey));
    }
}
