/*
 * Robolectric tests for TaggedHolder2, whose int tag passed to the constructor picks the role an
 * instance plays. The roles checked here are a recycling pool, built-in payloads, a media period
 * that waits on its children, load error rethrows, connection results, a component graph, panel
 * callbacks, value mapping, a lock, fragment result delivery, a document picker, a frame cache and
 * a protobuf group writer. Each test wraps a collaborator, drives the holder's calls in the order
 * that role needs, and checks the returned values or the entries its callbacks appended to events.
 * Static pool fields are reset by hand, since static state outlives the per-test instance.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import com.google.android.gms.common.internal.a;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import expo.modules.filesystem.FileSystemDirectory;
import expo.modules.filesystem.FileSystemFile;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Tagged2HolderTest {
    /**
     * The Robolectric application context, needed by the component build (tag 8), by ExpoModule
     * for the picker and for reading persisted URI permissions.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty list and
     * can assert the exact order of callback entries.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void poolKeepsAtMostFiveAndHandsOutClearedHolders() {
        // The pool lives in static fields that survive between tests, so they are cleared first;
        // otherwise a holder recycled elsewhere could come back from obtain.
        TaggedHolder2.poolHead = null;
        TaggedHolder2.poolSize = 0;
        List<TaggedHolder2> used = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            used.add(TaggedHolder2.obtain());
            used.get(i).payload = "in use";
        }
        // Seven holders are recycled but only five are kept: holders 0 to 4 fill the pool and 5
        // and 6 are dropped, so poolSize stops at 5.
        used.forEach(TaggedHolder2::recycle);
        assertEquals(5, TaggedHolder2.poolSize);
        // The pool is last in, first out: obtain returns used[4], then used[3], down to used[0].
        for (int i = 4; i >= 0; i--) {
            TaggedHolder2 holder = TaggedHolder2.obtain();
            assertSame(used.get(i), holder);
            // Recycling cleared the payload that was set to "in use" above.
            assertNull(holder.payload);
        }
        // With the pool drained, obtain has to create a holder that is none of the seven.
        assertFalse(used.contains(TaggedHolder2.obtain()));
    }

    @Test
    public void kindConstructors() {
        // Tag 1 yields an ArrayFactory holding BUILT_IN then sDefault, in that order.
        ArrayFactory factory = (ArrayFactory) new TaggedHolder2(1).payload;
        assertArrayEquals(new Object[] {FactoryRegistry.BUILT_IN, TaggedHolder2.sDefault}, factory.factories);
        ConfigStore store = (ConfigStore) new TaggedHolder2(12).payload;
        assertSame(ExpectedTarget.class, store.retrieve(ConfigKeys.TARGET_CLASS, null));
        // The quirk must be registered before tag 13 is constructed, because that constructor
        // takes the first entry from the shared registry.
        QuirkRegistry.quirks.all.add(new CloseCameraDeviceOnCameraGraphCloseQuirk());
        assertSame(QuirkRegistry.quirks.all.get(0), new TaggedHolder2(13).payload);
        // A set of ServiceEntry gives a map from ServiceType.class to each entry's string, here
        // "s".
        assertEquals(Map.of(ServiceType.class, "s"), new TaggedHolder2(Set.of(new ServiceEntry("s"))).payload);
    }

    @Test
    public void mediaPeriodPreparesOnceAllChildrenAreReadyWithGroupsInChildOrder() {
        ChildPeriod first = new ChildPeriod();
        ChildPeriod second = new ChildPeriod();
        Orchestrator period = new Orchestrator(new Orchestrator.Callback() {
            public void requestContinue(Orchestrator p) { events.add("continue"); }
            public void onPrepared(Orchestrator p) { events.add("prepared " + p.trackGroups.length); }
        }, first, second);
        TaggedHolder2 holder = new TaggedHolder2(5, period);
        // Adding a listener is expected to request continuation once, which becomes the first
        // "continue" entry.
        holder.onListenerAdded(null);
        second.tracks = new GroupArray(new Group("c"), new Group("d"), new Group("e"));
        // Only the second child is ready at this point, so onPrepared must not fire yet.
        holder.onChildPrepared();
        first.tracks = new GroupArray(new Group("a"), new Group("b"));
        holder.onChildPrepared();
        // Prepared fires once, after both children, with 3 + 2 = 5 groups.
        assertEquals(List.of("continue", "prepared 5"), events);
        String ids = "";
        for (int i = 0; i < 5; i++) {
            ids += period.trackGroups.get(i).id;
        }
        // Groups follow child order (first, then second), not the order the children became ready,
        // so "ab" comes before "cde".
        assertEquals("abcde", ids);
    }

    @Test
    public void loadErrorRethrowConnectionResultAndComponentGraph() {
        LoaderHolder loader = new LoaderHolder();
        TaggedHolder2 holder = new TaggedHolder2(6, loader);
        IOException checkError = new IOException("check");
        loader.loader = () -> { throw checkError; };
        loader.loadError = new IOException("load");
        // The check step runs first, so its error wins even though a load error is already set.
        assertSame(checkError, assertThrows(IOException.class, holder::awaitLoad));
        loader.loader = () -> { };
        // Once the check passes, the stored load error is rethrown as the same instance.
        assertSame(loader.loadError, assertThrows(IOException.class, holder::awaitLoad));
        a client = new a(Set.of("scope"));
        holder = new TaggedHolder2(client);
        // Nothing is recorded for this failure, since the client has no failure listener yet.
        holder.onConnectionResult(new ErrorInfo(8));
        client.o = new ListenerWrapper((ListenerHolder) r -> events.add("failed " + r.code));
        // With the listener attached, code 8 is reported once and requestedScopes stays null.
        holder.onConnectionResult(new ErrorInfo(8));
        assertNull(client.requestedScopes);
        // Only the success code 0 sets requestedScopes, and it sets the exact instance the
        // assertion below compares against.
        holder.onConnectionResult(new ErrorInfo(0));
        assertEquals(List.of("failed 8"), events);
        assertSame(client.x, client.requestedScopes);
        // Building tag 8 without a context throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new TaggedHolder2(8, null).build());
        RuntimeComponent component = new TaggedHolder2(8, context).build();
        Object main = component.mainProvider.get();
        // mainProvider memoizes, so two calls return the same object.
        assertSame(main, component.mainProvider.get());
        assertEquals(29, ((List<?>) main).get(0));
    }

    public static final class PanelActivity extends Activity {
        final List<String> panels = new ArrayList<>();
        /**
         * Returns the result of ArrayList.add, which is always true, so the activity always agrees
         * to open the panel.
         */
        public boolean onMenuOpened(int id, Menu menu) { return panels.add("open " + id); }
        public void onPanelClosed(int id, Menu menu) { panels.add("close " + id); }
    }

    @Test
    public void panelOpenCloseValueMappingAndLock() {
        PanelActivity activity = Robolectric.buildActivity(PanelActivity.class).setup().get();
        TaggedHolder2 panel = new TaggedHolder2(10, new PanelHost(activity.getWindow()));
        MenuBuilder menu = new MenuBuilder(activity);
        assertTrue(panel.onOpenPanel(menu));
        panel.onClosePanel(menu, true);
        // Both the open and the close reach the activity with the same feature id.
        assertEquals(List.of("open 108", "close 108"), activity.panels);
        // Tag 11 applies the supplier and exposes the result in value: 21 * 2 = 42.
        assertEquals(42, new TaggedHolder2(11, (ValueSupplier) v -> (Integer) v * 2).apply(21).value);
        ReentrantLock lock = new ReentrantLock();
        TaggedHolder2 holder = new TaggedHolder2(18, lock);
        holder.lock();
        assertTrue(lock.isHeldByCurrentThread());
        holder.unlock();
        // One lock followed by one unlock brings the hold count back to zero, so the lock is free
        // again.
        assertFalse(lock.isLocked());
    }

    @Test
    public void activityResultsGoToTheLaunchingFragmentsLastInFirstOut() {
        FragmentHost host = new FragmentHost();
        for (String who : new String[] {"a", "b"}) {
            host.fragmentStore.active.put(who, new Fragment(who) {
                public void onActivityResult(int code, int result, Intent data) { events.add(who + code + ":" + result); }
            });
        }
        host.pendingResults.addLast(new PendingResult("a", 1));
        host.pendingResults.addLast(new PendingResult("gone", 2));
        host.pendingResults.addLast(new PendingResult("b", 3));
        TaggedHolder2 holder = new TaggedHolder2(19, host);
        // Four deliveries against three pending results are taken from the end. b (code 3) goes
        // first, then "gone" has no active fragment and records nothing, then a (code 1), and the
        // fourth call finds the deque empty.
        for (int i = 0; i < 4; i++) {
            holder.deliverResult(new ActivityResult(-1, null));
        }
        assertEquals(List.of("b3:-1", "a1:-1"), events);
    }

    /**
     * The types become the request's MIME list, and every request gets the same trailing true.
     */
    private static FilePickerRequest request(Uri start, PickerKind kind, String... types) {
        return new FilePickerRequest(start, List.of(types), kind, true);
    }

    @Test
    public void documentPickerIntentAndResultForFilesDirectoriesAndCancelled() {
        Uri doc = Uri.parse("content://d/1");
        Uri tree = Uri.parse("content://d/2");
        TaggedHolder2 picker = new TaggedHolder2(20, new ExpoModule(context));
        Intent files = picker.createIntent(null, request(tree, PickerKind.FILE, "image/png", "text/plain"));
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, files.getAction());
        // Only the first MIME type becomes the intent type.
        assertEquals("image/png", files.getType());
        assertTrue(files.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        assertEquals(tree, files.getParcelableExtra("android.provider.extra.INITIAL_URI"));
        assertEquals("*/*", picker.createIntent(null, request(null, PickerKind.FILE)).getType());
        Intent dir = picker.createIntent(null, request(tree, PickerKind.DIRECTORY, "image/png"));
        // The action and the type are checked in one string: a directory request sets no type, so
        // its null is appended as "null".
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE + null, dir.getAction() + dir.getType());

        Intent single = new Intent().setData(tree).addFlags(0x43);
        // For a directory request, the single data URI becomes a FileSystemDirectory.
        PickerResult dirs = (PickerResult) picker.parseResult(request(null, PickerKind.DIRECTORY), -1, single);
        assertEquals(tree, ((FileSystemDirectory) dirs.files.get(0)).uri);
        Intent many = new Intent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        many.setClipData(ClipData.newRawUri("docs", doc));
        // A text-only clip item has no URI, so it is skipped: three items give two files.
        many.getClipData().addItem(new ClipData.Item("no uri"));
        many.getClipData().addItem(new ClipData.Item(tree));
        FilePickerRequest fileRequest = request(null, PickerKind.FILE);
        PickerResult picked = (PickerResult) picker.parseResult(fileRequest, -1, many);
        assertEquals(2, picked.files.size());
        assertEquals(tree, ((FileSystemFile) picked.files.get(1)).uri);
        Set<Uri> granted = new HashSet<>();
        context.getContentResolver().getPersistedUriPermissions().forEach(p -> granted.add(p.getUri()));
        // Persistable permission is taken for each picked URI. A set is used so that tree, also
        // picked by the earlier directory result, counts once.
        assertEquals(Set.of(doc, tree), granted);
        PickerResult empty = (PickerResult) picker.parseResult(fileRequest, -1, new Intent());
        // An OK result with neither data nor clip still gives one file, holding Uri.EMPTY.
        assertEquals(Uri.EMPTY, ((FileSystemFile) empty.files.get(0)).uri);
        // Result code 0 and a null intent both map to the single CANCELLED instance.
        assertSame(PickerCancelled.CANCELLED, picker.parseResult(fileRequest, 0, single));
        assertSame(PickerCancelled.CANCELLED, picker.parseResult(fileRequest, -1, null));
    }

    @Test
    public void frameCacheIsMadeOnceAndProtobufGroupIsFramedByTags() throws IOException {
        AnimatedFactoryV2Impl factory = new AnimatedFactoryV2Impl(true);
        TaggedHolder2 holder = new TaggedHolder2(21, factory);
        AnimationBackend first = holder.createFrameCache(new ImageRequest(), null);
        assertSame(factory.l, first.frameCache);
        // A second call reuses the frame cache made by the first instead of building another.
        assertSame(first.frameCache, holder.createFrameCache(new ImageRequest(), null).frameCache);
        OutputBuffer out = new OutputBuffer();
        new TaggedHolder2(out).writeMessageField(5, new Message(), (w, m) -> ((OutputBuffer) w.payload).writeVarint(150));
        // Protobuf group framing for field 5: start tag (5 << 3) | 3 = 43, then varint 150 as 0x96
        // 0x01, then end tag (5 << 3) | 4 = 44.
        assertArrayEquals(new byte[] {43, (byte) 0x96, 1, 44}, out.bytes.toByteArray());
    }
}
