package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;
import android.view.View;
import android.widget.FrameLayout;
import expo.modules.kotlin.jni.JavaScriptTypedArray;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class MiscUiTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void viewHelpersMoveAndInsetViews() {
        FrameLayout group = new FrameLayout(app);
        group.layout(0, 0, 100, 200);
        View view = new View(app);
        view.setTranslationY(10);
        view.setTranslationX(3);
        assertEquals(-190f, new SlideOffsetCalculator(0).getSlideOutY(group, view), 0f);
        assertEquals(210f, new SlideOffsetCalculator(80).getSlideOutY(group, view), 0f);
        assertEquals(3f, new SlideOffsetCalculator(0).getSlideOutX(group, view), 0f);

        Rect insets = new Rect(1, 2, 3, 4);
        Rect consumed = new Rect();
        WindowInsetsCompat2.applySystemInsets(view, insets, consumed);
        assertEquals(new Rect(), insets);
        assertEquals(new Rect(1, 2, 3, 4), consumed);
    }

    @Test
    public void transitionListenerDropsSharedTargetsThenDetaches() {
        View shared = new View(app);
        View other = new View(app);
        List<Transition.TransitionListener> removed = new ArrayList<>();
        Transition fade = new Fade() {
            @Override public Transition removeListener(TransitionListener listener) {
                removed.add(listener);
                return super.removeListener(listener);
            }
        };
        fade.addTarget(shared).addTarget(other);
        TransitionStartListener listener = new TransitionStartListener(new q32(), fade, new ArrayList<>(List.of(shared)));
        fade.addListener(listener);
        listener.onTransitionStart(fade);
        assertEquals(List.of(other), fade.getTargets());
        listener.onTransitionEnd(fade);
        assertEquals(List.of(listener), removed);
    }

    @Test
    public void dialogListenersForwardOnlyWhileADialogIsHeld() {
        ConsentDialogFragment consent = new ConsentDialogFragment();
        Dialog dialog = new Dialog(app);
        DialogCancelListener cancel = new DialogCancelListener(consent);
        cancel.onCancel(dialog);
        assertNull(consent.cancelledDialog);
        consent.dialog = new Dialog(app);
        cancel.onCancel(dialog);
        assertSame(consent.dialog, consent.cancelledDialog);

        z91 fragment = new z91();
        fragment.view = new View(app);
        DialogFragmentObserver observer = new DialogFragmentObserver(fragment);
        observer.a(new v33() {});
        fragment.h1 = true;
        fragment.l1 = dialog;
        observer.a(null);
        assertNull(fragment.view.getParent());
        observer.a(new v33() {});
        assertNotNull(fragment.view.getParent());
        assertThrows(IllegalStateException.class, () -> observer.a(new v33() {}));

        NoOpMenuItem item = new NoOpMenuItem();
        assertNull(item.setTitle("t"));
        assertNull(item.getTitle());
        assertFalse(item.isVisible());
    }

    @Test
    public void providersAndConsumersHandOnTheirValues() {
        SelectionModel standard = new SelectionModel(StandardSelectionMode.INSTANCE);
        List<?> items = new SelectionListProvider(new ProviderScope(standard), new ProviderParent()).getItems();
        assertFalse(((SelectionItems) items.get(0)).alternate);
        items = new SelectionListProvider(new ProviderScope(new SelectionModel(AlternateSelectionMode.INSTANCE)), null).getItems();
        assertTrue(((SelectionItems) items.get(0)).alternate);
        assertTrue(new SelectionListProvider(new ProviderScope(new SelectionModel(new SelectionMode() {})), null).getItems().isEmpty());

        ByteBuffer bytes = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putInt(5).putInt(7).putInt(-9);
        TypedArrayList list = new TypedArrayList(new JavaScriptTypedArray(bytes, 4));
        assertEquals(7, list.get(1));
        assertNull(list.get(3));
        assertNull(list.get(-1));
        List<Object> all = new ArrayList<>();
        list.iterator().forEachRemaining(all::add);
        assertEquals(List.of(5, 7, -9), all);

        Payload payload = new Payload();
        Payload[] got = new Payload[2];
        TargetConsumer consumer = new TargetConsumer(payload);
        consumer.accept((PayloadReceiver) p -> got[0] = p);
        consumer.invoke((PayloadListener) p -> got[1] = p);
        assertArrayEquals(new Payload[] {payload, payload}, got);
        assertEquals("v", new ValueHolder(new Anchor(), "v", 9L).resolve(new ResolveContext()));

        CodecSession session = new CodecSession();
        session.loudnessHelper = new CheckHelper();
        Bundle update = new Bundle();
        assertSame(update, new LoudnessUpdateListener(session).onLoudnessCodecUpdate(null, update));
    }

    @Test
    public void extraCroppingAppliesToListedSamsungModelsInRange() {
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("sm-t580");
        assertTrue(ExtraCroppingChecker.isQuirkApplicable());
        ShadowBuild.setModel("SM-J710MN");
        assertFalse(ExtraCroppingChecker.isQuirkApplicable());
        ShadowBuild.setModel("SM-X1");
        assertFalse(ExtraCroppingChecker.isQuirkApplicable());
        ShadowBuild.setManufacturer("other");
        ShadowBuild.setModel("SM-T580");
        assertFalse(ExtraCroppingChecker.isQuirkApplicable());
    }

    @Test
    public void threadFactoriesNameAndPrioritiseThreads() throws Exception {
        assertEquals(Thread.MIN_PRIORITY, (int) ThreadPools.executor.submit(() -> Thread.currentThread().getPriority()).get());
        Runnable noop = () -> { };
        assertEquals("push-http", new NamedThreadFactory(1).newThread(noop).getName());
        assertEquals("pjsip-api", new NamedThreadFactory(2).newThread(noop).getName());
        assertEquals("ExoPlayer:AudioTrackReleaseThread", new NamedThreadFactory(7).newThread(noop).getName());
    }
}
