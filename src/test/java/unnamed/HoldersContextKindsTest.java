package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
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
        LinkedHashMap<String, Integer> map = (LinkedHashMap<String, Integer>) new ContextHolder(5).getPayload();
        map.put("a", 1);
        map.put("b", 2);
        map.get("a");
        assertEquals(List.of("b", "a"), new ArrayList<>(map.keySet()));

        RecyclerView recycler = new RecyclerView(context);
        View first = new View(context);
        recycler.addView(first);
        recycler.addView(new View(context));
        new ContextHolder(1, recycler).removeItemView(0);
        assertEquals(1, recycler.getChildCount());
        assertEquals(List.of(first), recycler.detached);

        rr0 container = new rr0(context);
        FrameLayout middle = new FrameLayout(context);
        qr0 actions = new qr0(context);
        container.addView(middle);
        middle.addView(actions);
        ContextHolder swipe = new ContextHolder(1, true);
        swipe.attachToParent(actions);
        assertSame(container, swipe.getPayload());
        assertEquals(List.of(actions), container.a);
        swipe.attachToParent(new qr0(context));
        assertNull(swipe.getPayload());
    }

    @Test
    public void availableBytesCountAsUnlimitedWhenStatFsFails() {
        File dir = new File(context.getCacheDir(), "out");
        ShadowStatFs.registerStats(dir.getPath(), 100, 20, 10);
        assertEquals(10L * 4096, new ContextHolder(new is1(new OutputFileSpec(new File(dir, "a.mp4")))).getAvailableBytes2());
        // A file without a parent fails inside the try.
        assertEquals(Long.MAX_VALUE, new ContextHolder(new is1(new OutputFileSpec(new File("a.mp4")))).getAvailableBytes2());
    }

    @Test
    public void onlyTheFirstErrorCompletesATask() {
        ContextHolder holder = new ContextHolder(27);
        lo5 task = (lo5) holder.getPayload();
        int[] notified = {0};
        task.c.add(() -> notified[0]++);
        Exception first = new Exception("first");
        holder.setException(first);
        assertThrows(IllegalStateException.class, () -> holder.setException(new Exception("second")));
        assertSame(first, task.e);
        assertTrue(task.b);
        assertEquals(1, notified[0]);
    }

    @Test
    public void progressIsClampedBeforeItsTypeIsPicked() {
        kz4 view = new kz4(context);
        List<t05> events = new ArrayList<>();
        view.reactEventDispatcher = e -> events.add((t05) e);
        ContextHolder holder = new ContextHolder(1, view);
        holder.dispatchProgressEvent(1.4f, true, false);
        holder.dispatchProgressEvent(-0.5f, false, false);
        holder.dispatchProgressEvent(0.5f, false, true);
        assertEquals(1.0f, events.get(0).c, 0f);
        assertEquals(2, events.get(0).f);
        assertEquals(0.0f, events.get(1).c, 0f);
        assertEquals(1, events.get(1).f);
        assertEquals(3, events.get(2).f);
    }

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
        runtime.r = new HandlerThread("scheduler");
        runtime.r.start();
        za0 provider = provider(runtime);
        new ContextHolder(1, provider).k(new Exception());
        assertEquals(5, runtime.p);
        assertTrue(runtime.q instanceof w57);
        assertSame(runtime.q, provider.c);
        assertNull(provider.d);
        assertTrue(provider.g.isEmpty() && provider.h.isEmpty());

        runtime.p = 1;
        za0 fresh = provider(runtime);
        new ContextHolder(1, fresh).k(new Exception());
        assertSame(kk2.Z, fresh.c);
        assertEquals(5, runtime.p);

        runtime.p = 2;
        assertThrows(IllegalStateException.class, () -> new ContextHolder(1, provider(runtime)).k(new Exception()));

        za0 none = new za0();
        new ContextHolder(1, none).k(new Exception());
        assertSame(kk2.Z, none.c);
    }

    @Test
    public void toolbarPreparesProvidersOnlyWhileOverflowIsHidden() {
        Toolbar toolbar = new Toolbar(context);
        List<String> calls = new ArrayList<>();
        toolbar.N0.Z.add(new s22(menu -> calls.add("provider")));
        toolbar.V0 = new gj5() {
            @Override
            public boolean n(ri3 menu, android.view.MenuItem item) {
                return false;
            }

            @Override
            public void F(ri3 menu) {
                calls.add("callback");
            }
        };
        ContextHolder holder = new ContextHolder(1, toolbar);
        holder.F(new ri3());
        toolbar.h0.A0 = new ActionMenuPresenter();
        toolbar.h0.A0.a = true;
        holder.F(new ri3());
        assertEquals(List.of("provider", "callback", "callback"), calls);
    }
}
