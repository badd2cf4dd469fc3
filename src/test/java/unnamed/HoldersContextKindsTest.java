/*
 * ContextHolder takes a kind number and a payload, and its methods behave differently for each
 * kind. These tests wrap real views, maps, tasks and camera objects and check the effect on that
 * payload. Several payload classes expose plain fields (detached, a, c, f, p, q, g, h) that the
 * tests read directly to see what the holder did. Every test builds its own objects, so no state
 * carries over between tests.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class HoldersContextKindsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void kindsActOnTheirPayloads() {
        // Kind 5 yields a LinkedHashMap in access order, so reading "a" moves it behind "b".
        LinkedHashMap<String, Integer> map = (LinkedHashMap<String, Integer>) new ContextHolder(5).getPayload();
        map.put("a", 1);
        map.put("b", 2);
        map.get("a");
        assertEquals(List.of("b", "a"), new ArrayList<>(map.keySet()));

        RecyclerView recycler = new RecyclerView(context);
        View first = new View(context);
        recycler.addView(first);
        recycler.addView(new View(context));
        // removeItemView(0) detaches the first child instead of only removing it. The child
        // therefore shows up in recycler.detached, and the child count drops from 2 to 1.
        new ContextHolder(1, recycler).removeItemView(0);
        assertEquals(List.of(first), recycler.detached);
        assertEquals(1, recycler.getChildCount());

        rr0 container = new rr0(context);
        FrameLayout middle = new FrameLayout(context);
        qr0 actions = new qr0(context);
        container.addView(middle);
        middle.addView(actions);
        ContextHolder swipe = new ContextHolder(1, true);
        // Starting from actions, attachToParent resolves the rr0 two levels up, makes it the
        // payload and registers actions with it.
        swipe.attachToParent(actions);
        assertSame(container, swipe.getPayload());
        assertEquals(List.of(actions), container.a);

        kz4 view = new kz4(context);
        List<t05> events = new ArrayList<>();
        view.reactEventDispatcher = e -> events.add((t05) e);
        ContextHolder progress = new ContextHolder(1, view);
        // Progress is clamped to the range 0..1, so 1.4 becomes 1.0 and -0.5 becomes 0.0. The two
        // flags choose the event code f: (true, false) gives 2, (false, false) gives 1 and (false,
        // true) gives 3.
        progress.dispatchProgressEvent(1.4f, true, false);
        progress.dispatchProgressEvent(-0.5f, false, false);
        progress.dispatchProgressEvent(0.5f, false, true);
        assertEquals(1.0f, events.get(0).c, 0f);
        assertEquals(0.0f, events.get(1).c, 0f);
        assertEquals(List.of((short) 2, (short) 1, (short) 3), List.of(events.get(0).f, events.get(1).f, events.get(2).f));
    }

    @Test
    public void availableBytesCountAsUnlimitedWhenStatFsFails() {
        File dir = new File(context.getCacheDir(), "out");
        // The stats give the directory 10 available blocks, and the expected value counts 4096
        // bytes per block.
        ShadowStatFs.registerStats(dir.getPath(), 100, 20, 10);
        assertEquals(10L * 4096, new ContextHolder(new is1(new OutputFileSpec(new File(dir, "a.mp4")))).getAvailableBytes());
        // A relative path with no registered stats makes the lookup fail, and that failure is
        // reported as Long.MAX_VALUE, treating the space as unlimited.
        assertEquals(Long.MAX_VALUE, new ContextHolder(new is1(new OutputFileSpec(new File("a.mp4")))).getAvailableBytes());
    }

    @Test
    public void onlyTheFirstErrorCompletesATask() {
        ContextHolder holder = new ContextHolder(27);
        lo5 task = (lo5) holder.getPayload();
        Exception first = new Exception("first");
        holder.setException(first);
        // The second error throws, and the task keeps the first exception.
        assertThrows(IllegalStateException.class, () -> holder.setException(new Exception("second")));
        assertSame(first, task.e);
    }

    /**
     * Binds the runtime to a new za0 and seeds one bound camera and one pending entry. The
     * shutdown test can then check that both collections end up empty.
     */
    private static za0 provider(oc0 runtime) {
        za0 provider = new za0();
        provider.f(runtime, null);
        provider.g.put("cam", "bound");
        provider.h.add("pending");
        return provider;
    }

    @Test
    public void cameraShutdownFollowsTheRuntimeState() {
        oc0 runtime = new oc0(new CameraCoordinator(Runnable::run), new Handler(Looper.getMainLooper()));
        runtime.p = 3;
        za0 provider = provider(runtime);
        // With the runtime in state 3, k moves it to state 5, gives the provider the runtime's q,
        // clears d and empties g and h.
        new ContextHolder(1, provider).k(new Exception());
        assertEquals(5, runtime.p);
        assertSame(runtime.q, provider.c);
        assertNull(provider.d);
        assertTrue(provider.g.isEmpty() && provider.h.isEmpty());

        runtime.p = 1;
        za0 fresh = provider(runtime);
        new ContextHolder(1, fresh).k(new Exception());
        // From state 1 the provider gets kk2.Z instead, and the runtime still ends in state 5.
        assertSame(kk2.Z, fresh.c);
        assertEquals(5, runtime.p);

        runtime.p = 2;
        // State 2 makes k throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new ContextHolder(1, provider(runtime)).k(new Exception()));
    }

    @Test
    public void toolbarPreparesProvidersOnlyWhileOverflowIsHidden() {
        Toolbar toolbar = new Toolbar(context);
        List<String> calls = new ArrayList<>();
        toolbar.N0.Z.add(new s22(menu -> calls.add("provider")));
        // The menu callback: another toolbar's holder.
        Toolbar next = new Toolbar(context);
        next.N0.Z.add(new s22(menu -> calls.add("callback")));
        toolbar.V0 = new ContextHolder(1, next);
        ContextHolder holder = new ContextHolder(1, toolbar);
        // The first F call runs while A0 is unset, so the toolbar's own provider runs and then the
        // callback holder's provider runs.
        holder.F(new ri3());
        toolbar.h0.A0 = new ActionMenuPresenter();
        toolbar.h0.A0.a = true;
        // With A0.a set, the toolbar's own provider is skipped and only the callback runs, which
        // adds the second "callback".
        holder.F(new ri3());
        assertEquals(List.of("provider", "callback", "callback"), calls);
    }
}
