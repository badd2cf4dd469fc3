/*
 * Covers a mix of small Android helpers and value types. These include slide offsets and insets, a
 * transition listener, dialog listeners, selection providers, a list over a typed array, device
 * quirk checks, thread factories, and the equality rules of several value classes. Each test
 * builds its own objects; the cropping helper sets shadow Build fields before each check.
 * StringBundleParcelable is written to a Parcel and read back through its CREATOR.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.transition.Fade;
import android.transition.Transition;
import android.view.View;
import android.widget.FrameLayout;
import expo.modules.kotlin.jni.JavaScriptTypedArray;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class MiscAndroidTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void viewHelpersMoveAndInsetViews() {
        FrameLayout group = new FrameLayout(app);
        group.layout(0, 0, 100, 200);
        View view = new View(app);
        view.setTranslationY(10);
        // The group is 200 tall and the view is translated by 10. Constructor value 0 gives
        // -200+10 = -190, and 80 gives 200+10 = 210.
        assertEquals(-190f, new SlideOffsetCalculator(0).getSlideOutY(group, view), 0f);
        assertEquals(210f, new SlideOffsetCalculator(80).getSlideOutY(group, view), 0f);

        Rect insets = new Rect(1, 2, 3, 4);
        Rect consumed = new Rect();
        // All of insets moves into consumed, leaving insets empty.
        WindowInsetsCompat2.applySystemInsets(view, insets, consumed);
        assertEquals(new Rect(), insets);
        assertEquals(new Rect(1, 2, 3, 4), consumed);
    }

    @Test
    public void transitionListenerDropsSharedTargetsThenDetaches() {
        View shared = new View(app);
        List<Object> removed = new ArrayList<>();
        Transition fade = new Fade() {
            @Override public Transition removeListener(TransitionListener listener) {
                removed.add(listener);
                return this;
            }
        };
        fade.addTarget(shared);
        TransitionStartListener listener = new TransitionStartListener(new q32(), fade, new ArrayList<>(List.of(shared)));
        fade.addListener(listener);
        // On start the listener drops the shared views from the transition's targets, and on end
        // it removes itself as a listener.
        listener.onTransitionStart(fade);
        assertTrue(fade.getTargets().isEmpty());
        listener.onTransitionEnd(fade);
        assertEquals(List.of(listener), removed);
    }

    @Test
    public void dialogListenersForwardOnlyWhileADialogIsHeld() {
        ConsentDialogFragment consent = new ConsentDialogFragment();
        Dialog dialog = new Dialog(app);
        DialogCancelListener cancel = new DialogCancelListener(consent);
        // While no dialog is held nothing is recorded. Once consent.dialog is set, the held dialog
        // is recorded, not the one passed to onCancel.
        cancel.onCancel(dialog);
        assertNull(consent.cancelledDialog);
        consent.dialog = new Dialog(app);
        cancel.onCancel(dialog);
        assertSame(consent.dialog, consent.cancelledDialog);

        z91 fragment = new z91();
        fragment.view = new View(app);
        DialogFragmentObserver observer = new DialogFragmentObserver(fragment);
        v33 owner = new v33() {};
        observer.a(owner);
        fragment.h1 = true;
        fragment.l1 = dialog;
        // With h1 and l1 set, a null owner detaches the fragment's view and a non-null owner
        // reattaches it. Attaching a second time throws.
        observer.a(null);
        assertNull(fragment.view.getParent());
        observer.a(owner);
        assertNotNull(fragment.view.getParent());
        assertThrows(IllegalStateException.class, () -> observer.a(owner));
    }

    private static List<?> items(SelectionMode mode) {
        // Wraps a SelectionModel in the given mode in a ProviderScope and returns the provider's
        // items.
        return new SelectionListProvider(new ProviderScope(new SelectionModel(mode)), null).getItems();
    }

    @Test
    public void providersAndConsumersHandOnTheirValues() {
        assertFalse(((SelectionItems) items(StandardSelectionMode.INSTANCE).get(0)).alternate);
        assertTrue(((SelectionItems) items(AlternateSelectionMode.INSTANCE).get(0)).alternate);
        // A mode that is neither standard nor alternate yields an empty list.
        assertTrue(items(new SelectionMode() {}).isEmpty());

        ByteBuffer bytes = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putInt(5).putInt(7).putInt(-9);
        TypedArrayList list = new TypedArrayList(new JavaScriptTypedArray(bytes, 4));
        assertEquals(7, list.get(1));
        // Indexes past the end, or below zero, give null rather than throwing.
        assertNull(list.get(3));
        assertNull(list.get(-1));
        Iterator<?> all = list.iterator();
        assertTrue(all.next().equals(5) && all.next().equals(7) && all.next().equals(-9) && !all.hasNext());

        Payload payload = new Payload();
        Payload[] got = new Payload[2];
        TargetConsumer consumer = new TargetConsumer(payload);
        // accept and invoke hand the same payload to either kind of receiver.
        consumer.accept((PayloadReceiver) p -> got[0] = p);
        consumer.invoke((PayloadListener) p -> got[1] = p);
        assertArrayEquals(new Payload[] {payload, payload}, got);

        CodecSession session = new CodecSession();
        session.loudnessHelper = new CheckHelper();
        Bundle update = new Bundle();
        // The update bundle comes back as the same instance.
        assertSame(update, new LoudnessUpdateListener(session).onLoudnessCodecUpdate(null, update));
    }

    @Test
    public void extraCroppingAppliesToListedSamsungModelsInRange() {
        // Model matching ignores case, but the manufacturer must be samsung and the model must be
        // a listed one. SM-J710MN and SM-X1 fall outside.
        assertTrue(cropping("samsung", "sm-t580"));
        assertFalse(cropping("samsung", "SM-J710MN"));
        assertFalse(cropping("samsung", "SM-X1"));
        assertFalse(cropping("other", "SM-T580"));
    }

    private static boolean cropping(String maker, String model) {
        ShadowBuild.setManufacturer(maker);
        ShadowBuild.setModel(model);
        return ExtraCroppingChecker.isQuirkApplicable();
    }

    @Test
    public void threadFactoriesNameAndPrioritiseThreads() throws Exception {
        // The shared executor runs its tasks on threads at minimum priority.
        assertEquals(Thread.MIN_PRIORITY, (int) ThreadPools.executor.submit(() -> Thread.currentThread().getPriority()).get());
        Runnable noop = () -> { };
        // The constructor number picks the thread name.
        assertEquals("push-http", new NamedThreadFactory(1).newThread(noop).getName());
        assertEquals("ExoPlayer:AudioTrackReleaseThread", new NamedThreadFactory(7).newThread(noop).getName());
    }

    @Test
    public void valueTypesCompareByContent() {
        assertEquals(new CameraBackendId("back"), new CameraBackendId("back"));
        PrequestContext prequest = new PrequestContext();
        assertEquals(new ExternalPrivacyContext(prequest), new ExternalPrivacyContext(prequest));
        // Equality compares the wrapped PrequestContext by identity or content, and an anonymous
        // base instance never matches.
        assertNotEquals(new ExternalPrivacyContext(prequest), new ExternalPrivacyContext(new PrequestContext()));
        assertNotEquals(new ExternalPrivacyContext(prequest), new PrivacyContextBase() {
        });

        SampleWindowBuilder builder = new SampleWindowBuilder();
        assertEquals(new SampleWindow(builder), new SampleWindow(builder));
        // NaN never equals itself, so a NaN ratio makes two windows from the same builder unequal.
        builder.ratio = Float.NaN;
        assertNotEquals(new SampleWindow(builder), new SampleWindow(builder));

        CameraTaskExecutor executor = new CameraTaskExecutor(Runnable::run);
        // Equal configs need not share an executor or number: (null, 0) matches (executor, 8) but
        // not (executor, 0).
        assertEquals(new ThreadConfig(null, 0), new ThreadConfig(executor, 8));
        assertNotEquals(new ThreadConfig(null, 0), new ThreadConfig(executor, 0));
    }

    @Test
    public void compoundComparatorConsultsSecondOnTiesOnly() {
        KeyComparator byLength = new KeyComparator((Function<String, Integer>) String::length);
        KeyComparator byText = new KeyComparator(Function.identity());
        CompoundComparator order = new CompoundComparator(byLength, byText);
        // Length decides first, so "zz" sorts before "aaa". Equal lengths fall back to text order,
        // so "ab" follows "aa".
        assertTrue(order.compare("zz", "aaa") < 0);
        assertTrue(order.compare("ab", "aa") > 0);
        assertEquals(order, new CompoundComparator(byLength, byText));
        // The order of the two comparators is part of equality.
        assertNotEquals(order, new CompoundComparator(byText, byLength));
    }

    @Test
    public void flagBundleKeepsSpecifiedApartFromValue() {
        Bundle bundle = new FlagBundle(true).toBundle();
        // Key "1" holds the value and "2" holds whether it was specified. The no-argument form
        // writes false for "1" and does not equal an explicit false.
        assertEquals(0, bundle.getInt("0", -1));
        assertTrue(bundle.getBoolean("1"));
        assertTrue(bundle.getBoolean("2"));
        assertFalse(new FlagBundle().toBundle().getBoolean("1", true));
        assertNotEquals(new FlagBundle(), new FlagBundle(false));
        assertEquals(new FlagBundle(false), new FlagBundle(false));
    }

    @Test
    public void orientationRejectsOtherAngles() {
        assertEquals(new Orientation(270), new Orientation(270));
        // Angles outside the supported set throw with this exact message, while 270 is accepted.
        Exception e = assertThrows(IllegalArgumentException.class, () -> new Orientation(45));
        assertEquals("Unsupported orientation", e.getMessage());
    }

    @Test
    public void stringBundleParcelableWritesEachPartUnderItsNumber() {
        String[] p = "a b c d e f g h i j k - m n".split(" ");
        // One part is null, to check that nulls survive the round trip.
        p[11] = null;
        Parcel parcel = Parcel.obtain();
        new StringBundleParcelable(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], p[9],
                p[10], p[11], p[12], p[13]).writeToParcel(parcel, 0);
        // Rewinds to the start before reading back.
        parcel.setDataPosition(0);
        StringBundleParcelable read = StringBundleParcelable.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertArrayEquals(p, new String[] {read.part1, read.part2, read.part3, read.part4,
                read.part5, read.part6, read.part7, read.part8, read.part9, read.part10,
                read.part11, read.part12, read.part13, read.part14});
    }
}
