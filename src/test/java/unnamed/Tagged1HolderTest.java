/*
 * Exercises TaggedHolder, one class that each test wraps around a different collaborator. The
 * collaborators include camera info and use cases, an image cache map, menus and windows, platform
 * image planes, completers, fragment results, HTTP responses, typeface targets, entry registries
 * and option builders. Each test builds the collaborator with known fields, calls one holder
 * method, then reads those fields back to see what the holder changed. Tests that depend on the
 * holder singleton clear it first. Robolectric supplies real Android contexts, settings and
 * windows.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.graphics.Typeface;
import android.media.Image;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.view.*;
import com.android.internal.policy.PhoneWindow;
import com.facebook.react.devsupport.inspector.InspectorNetworkRequestListener;
import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class Tagged1HolderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private static final CameraFeature A = new CameraFeature(FeatureType.DYNAMIC_RANGE, "A");
    private static final CameraFeature B = new CameraFeature(FeatureType.FPS_RANGE, "B");
    /**
     * Shared by the feature group tests, which change its supported features, group size limit and
     * availability in place.
     */
    private final CameraInfoHandle camera = new CameraInfoHandle();
    private final HashMap<Object, Object> map = new HashMap<>();
    /**
     * This holder over map acts as the image cache. Tests put references into map directly and
     * inspect it afterwards.
     */
    private final TaggedHolder cache = new TaggedHolder(0, map);
    private final MenuModel root = new MenuModel(app);
    /**
     * A submenu of root whose item has id 7, the id the menu tests expect to see recorded.
     */
    private final SubMenuModel sub = new SubMenuModel(app, root, new MenuItemModel(7));

    private Object resolve(Set<CameraFeature> required, CameraFeature... preferred) {
        TaskCallbackResult result = new TaggedHolder(0, camera).resolveFeatureGroup(
                new FeatureGroupQuery(required, List.of(new PreviewUseCase())), new ArrayList<>(List.of(preferred)), 0,
                List.of());
        // A resolved result is reduced to a list copy of its features so tests can compare it with
        // List.of. Any other result is returned unchanged.
        return result instanceof ResolvedResult ? List.copyOf(((ResolvedResult) result).group.features) : result;
    }

    private static TrackFormat track(String language, String label, int roles) {
        return new TrackFormat(null, language, label, roles);
    }

    private static int flags(String mime) {
        return TaggedHolder.getImageMimeFlags(new TrackFormat(mime, null, null, 0));
    }

    private static ControllerRecord record(String packageName, int pid, int uid) {
        return new ControllerRecord(new CallerInfo(packageName, pid, uid));
    }

    @Test
    public void getInstanceKeepsOneHolderOnAppContext() {
        // The singleton is static, so it is cleared first to make this test create it. Passing a
        // ContextWrapper still stores the application itself, and a second call with app returns
        // the same holder.
        TaggedHolder.instance = null;
        TaggedHolder h = TaggedHolder.getInstance(new ContextWrapper(app));
        assertSame(h, TaggedHolder.getInstance(app));
        assertSame(app, ((ExtensionSerializer) h.instrumentation).primary);
    }

    @Test
    public void imageMimeFlags() {
        assertEquals(4, flags("image/png"));
        assertEquals(4, flags("image/avif"));
        assertEquals(1, flags("image/gif"));
        assertEquals(0, flags("video/mp4"));
        // A non-image MIME type and a missing one both yield 0 rather than throwing.
        assertEquals(0, flags(null));
    }

    @Test
    public void trackAndRoleLabelsAndTheUndLanguage() {
        TaggedHolder labels = new TaggedHolder(app.getResources());
        // Label parts are joined with commas, language name first. With roles 2, 8 and 64 the
        // track's own label is absent, while und adds no language name and role 1 keeps the label.
        assertEquals("French, Alternate, Commentary, CC", labels.getTrackLabel(track("fr", "Main", 2 | 8 | 64)));
        assertEquals("Main", labels.getTrackLabel(track("und", "Main", 1)));
        assertEquals("Supplementary, CC", labels.getTrackLabel(track("und", "Main", 4 | 1024)));
        assertEquals("", labels.getTrackLabel(track("", null, 0)));
        // The language name follows the default locale, so French is rendered as Français. The
        // default is set back to US afterwards because it is JVM-wide.
        Locale.setDefault(Locale.FRENCH);
        assertEquals("Français", labels.getTrackLabel(track("fr", null, 0)));
        Locale.setDefault(Locale.US);
    }

    @Test
    public void mediaControlPermission() {
        TaggedHolder.instance = null;
        TaggedHolder h = TaggedHolder.getInstance(app);
        String own = app.getPackageName();
        // Tracing the checks: a foreign uid is refused even with the app's own package name, while
        // the app's own uid is allowed.
        assertFalse(h.isMediaControlAllowed(record("no.such.app", 7, 12345)));
        assertFalse(h.isMediaControlAllowed(record(own, 7, 12345)));
        assertTrue(h.isMediaControlAllowed(record(own, 7, Process.myUid())));
        // An enabled notification listener from the app's own package, found after a leading junk
        // entry in the colon-separated setting, then allows the foreign uid. A granted
        // MEDIA_CONTENT_CONTROL allows any package for that pid and uid.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "junk:" + own + "/.L");
        assertTrue(h.isMediaControlAllowed(record(own, 7, 12345)));
        shadowOf(app).grantPermissions(8, 54321, "android.permission.MEDIA_CONTENT_CONTROL");
        assertTrue(h.isMediaControlAllowed(record("no.such.app", 8, 54321)));
    }

    @Test
    public void timeSyncOffset() {
        DashSource source = new DashSource();
        // While the client is not initialized, the source's offset is set to a fixed value rather
        // than to offsetMs. Once it is initialized, the offset takes offsetMs, here 42.
        TimeSyncClient.initialized = false;
        new TaggedHolder(0, source).onTimeSyncResolved();
        assertEquals(-9223372036854775807L, source.elapsedRealtimeOffsetMs);
        TimeSyncClient.offsetMs = 42;
        TimeSyncClient.initialized = true;
        new TaggedHolder(0, source).onTimeSyncResolved();
        assertEquals(42, source.elapsedRealtimeOffsetMs);
        // Each call processes the manifest once, so two calls leave a count of 2 and a refresh
        // scheduled.
        assertTrue(source.manifestsProcessed == 2 && source.refreshScheduled);
    }

    @Test
    public void flashModeRestoredOnlyWhenChanged() {
        ImageCaptureUseCase capture = new ImageCaptureUseCase();
        // Tracing the rule: when the locked mode equals flashMode (1 and 1), nothing is applied
        // and appliedFlashMode stays -1. With the locked mode at 0, the mode 1 is applied.
        capture.flashMode = 1;
        capture.lockedFlashMode.set(1);
        new TaggedHolder(0, capture).restoreFlashMode();
        assertEquals(-1, capture.appliedFlashMode);
        capture.lockedFlashMode.set(0);
        new TaggedHolder(0, capture).restoreFlashMode();
        assertEquals(1, capture.appliedFlashMode);
    }

    @Test
    public void presenterSubmenuOpenAndClose() {
        List<String> calls = new ArrayList<>();
        MenuPresenterHost host = new MenuPresenterHost(root, new MenuPresenterCallback() {
            public boolean onOpenSubMenu(MenuModel menu) { return calls.add("open"); }
            public void onCloseMenu(MenuModel menu, boolean all) { calls.add("close " + all); }
        });
        TaggedHolder presenter = new TaggedHolder(3, host);
        // Opening the root menu itself is declined. A submenu is passed to the callback, and its
        // item id 7 is recorded on the host.
        assertFalse(presenter.onOpenSubMenu(root));
        assertTrue(presenter.onOpenSubMenu(sub));
        assertEquals(7, host.openSubMenuId);
        // The all flag reaches the callback unchanged.
        presenter.onCloseMenu(sub, true);
        assertEquals(List.of("open", "close true"), calls);
    }

    @Test
    public void windowSubmenuOpenAndClose() {
        List<String> events = new ArrayList<>();
        Window window = new PhoneWindow(app);
        // A proxy Window.Callback logs each call as its method name followed by its first
        // argument, and answers false to every call.
        window.setCallback((Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Window.Callback.class}, (p, m, a) -> {
                    events.add(m.getName() + a[0]);
                    return false;
                }));
        AppCompatWindowDelegate delegate = new AppCompatWindowDelegate(window);
        delegate.hasActionBar = true;
        PanelState panel = new PanelState(0, root);
        panel.open = true;
        // Panel slot 0 is empty, and slot 1 holds the open panel for root.
        delegate.panels = new PanelState[] {null, panel};
        TaggedHolder holder = new TaggedHolder(2, delegate);
        assertTrue(holder.onOpenSubMenu(sub));
        assertTrue(holder.onOpenSubMenu(root));
        // Only opening the submenu reaches the window callback. Opening root returns true without
        // logging another event.
        assertEquals(List.of("onMenuOpened108"), events);
        holder.onCloseMenu(sub, false);
        // Closing a submenu with all false still closes root's panel and reports onPanelClosed
        // with the panel's 0.
        assertEquals("onPanelClosed0", events.get(1));
        assertFalse(panel.open);
    }

    @Test
    public void contentInfoBuilt() {
        ClipData clip = ClipData.newPlainText("label", "hi");
        // The built ContentInfo holds the very clip, link URI and extras that were passed in, plus
        // the flags.
        TaggedHolder builder = new TaggedHolder(clip, ContentInfo.SOURCE_CLIPBOARD);
        builder.setLinkUri(Uri.EMPTY);
        builder.setExtras(Bundle.EMPTY);
        builder.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        ContentInfo info = builder.buildContentInfo().compat.info;
        assertSame(clip, info.getClip());
        assertSame(Uri.EMPTY, info.getLinkUri());
        assertSame(Bundle.EMPTY, info.getExtras());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
    }

    @Test
    public void imagePlaneReadsThePlatformPlane() {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        // The holder forwards buffer and strides to the wrapped platform plane.
        TaggedHolder plane = new TaggedHolder(0, new Image.Plane() {
            public int getRowStride() { return 8; }
            public int getPixelStride() { return 2; }
            public ByteBuffer getBuffer() { return buffer; }
        });
        assertSame(buffer, plane.getBuffer());
        assertEquals(8, plane.getRowStride());
        assertEquals(2, plane.getPixelStride());
    }

    @Test
    public void completerCallbacks() {
        Completer done = new Completer(), failed = new Completer();
        Exception e = new Exception("x");
        new TaggedHolder(0, done).onValue("v");
        new TaggedHolder(0, failed).onError(e);
        assertEquals("v", done.value);
        assertSame(e, failed.exception);
    }

    @Test
    public void intentSenderResultsGoToLaunchesInOrder() {
        FragmentRegistry registry = new FragmentRegistry();
        FragmentEntry fragment = new FragmentEntry("f1");
        registry.fragmentStore.active.put(fragment.who, fragment);
        // Tracing the queue: the first result takes the f1 record and is delivered with request
        // code 5. The second takes the record for gone, which has no active fragment, and is
        // dropped. The third finds the queue empty and changes nothing.
        registry.launchedIntentSenders.add(new LaunchRecord("f1", 5));
        registry.launchedIntentSenders.add(new LaunchRecord("gone", 6));
        TaggedHolder sink = new TaggedHolder(0, registry);
        Intent data = new Intent();
        sink.onResult(new ActivityResultData(-1, data));
        assertTrue(fragment.lastRequestCode == 5 && fragment.lastResultCode == -1);
        assertSame(data, fragment.lastData);
        sink.onResult(new ActivityResultData(0, null));
        sink.onResult(new ActivityResultData(0, null));
        assertSame(data, fragment.lastData);
        assertTrue(registry.launchedIntentSenders.isEmpty());
    }

    @Test
    public void httpResponseGoesToInspectorListener() {
        InspectorNetworkRequestListener listener = new InspectorNetworkRequestListener();
        HttpResponseBody body = new HttpResponseBody(new ByteArrayInputStream("héllo".getBytes(StandardCharsets.UTF_8)));
        // Headers A=1, B=3 and a=2 become A=2 and B=3: names match regardless of case, the later
        // value wins and the first spelling is kept. The UTF-8 body arrives decoded, the request
        // completes and the body is closed.
        new TaggedHolder(0, listener).onResponse(new RealHttpCall(),
                new HttpResponse(200, new HttpHeaders("A", "1", "B", "3", "a", "2"), body));
        assertEquals(200, listener.status);
        assertEquals(Map.of("A", "2", "B", "3"), listener.headers);
        assertEquals("héllo", listener.data.toString());
        assertTrue(listener.completed);
        assertTrue(body.closed);
    }

    @Test
    public void httpFailuresGoToOnError() {
        InspectorNetworkRequestListener listener = new InspectorNetworkRequestListener();
        TaggedHolder callback = new TaggedHolder(0, listener);
        HttpResponseBody body = new HttpResponseBody(new InputStream() {
            public int read() throws IOException { throw new IOException("reset"); }
        });
        // A body that fails while being read reports the IOException's message as the error. The
        // request never completes, but the body is still closed.
        callback.onResponse(new RealHttpCall(), new HttpResponse(500, new HttpHeaders(), body));
        assertEquals("reset", listener.error);
        assertFalse(listener.completed);
        assertTrue(body.closed);
        RealHttpCall call = new RealHttpCall();
        call.cancel();
        // A failure on a canceled call is not reported, so the earlier error stays. A failure on a
        // live call replaces it.
        callback.onFailure(call, new IOException("canceled"));
        assertEquals("reset", listener.error);
        callback.onFailure(new RealHttpCall(), new IOException("refused"));
        assertEquals("refused", listener.error);
    }

    @Test
    public void typefaceLoadedRefreshesOnlyOnChange() {
        TypefaceTarget target = new TypefaceTarget();
        TaggedHolder callback = new TaggedHolder(0, target);
        // A second load of the same typeface causes no refresh, so refreshes stays at 1.
        callback.onTypefaceLoaded(Typeface.DEFAULT_BOLD);
        callback.onTypefaceLoaded(Typeface.DEFAULT_BOLD);
        assertSame(Typeface.DEFAULT_BOLD, target.typeface);
        assertEquals(1, target.refreshes);
    }

    @Test
    public void entryResolutionTakesFirstDelegatingHit() {
        EntryRegistry registry = new EntryRegistry();
        EntryKey key = new EntryKey("k");
        ResolvedEntry hit = new ResolvedEntry("v");
        // Resolution walks the registrations in order. The plain RegisteredEntry and the delegate
        // returning null are skipped, and the first non-null hit wins over the later delegate.
        registry.register(key, new RegisteredEntry());
        registry.register(key, new DelegatingEntry(request -> null));
        registry.register(key, new DelegatingEntry(request -> hit));
        registry.register(key, new DelegatingEntry(request -> new ResolvedEntry("late")));
        TaggedHolder resolver = new TaggedHolder(0, registry);
        assertSame(hit, resolver.resolve(new ResolveRequest(key)));
        // A separate EntryKey with the same name resolves to null, so lookups do not match keys by
        // their name.
        assertNull(resolver.resolve(new ResolveRequest(new EntryKey("k"))));
    }

    @Test
    public void optionsBuilder() {
        DefaultBuiltOptions built = new DefaultBuiltOptions();
        TaggedHolder builder = new TaggedHolder(0, built);
        // Every setter returns the builder itself, and build returns the wrapped options object. A
        // null limit is accepted, but a null format and a kind of 0 throw NullPointerException.
        assertSame(builder, builder.setSource(new SourceOption() {}).setKind(3).setLimit(null).clearTag());
        assertSame(built, builder.build());
        assertThrows(NullPointerException.class, () -> builder.setFormat(null));
        assertThrows(NullPointerException.class, () -> builder.setKind(0));
    }

    @Test
    public void featureConflictNamesMissingUseCases() {
        // Dynamic range A with only image capture needs PREVIEW or VIDEO_CAPTURE. With video
        // capture, or for FPS range B with analysis, there is no conflict. An image format with
        // only preview needs IMAGE_CAPTURE.
        FeatureConflict conflict = TaggedHolder.buildFeatureConflictError(A, List.of(new ImageCaptureUseCase()));
        assertEquals("PREVIEW or VIDEO_CAPTURE", conflict.requiredUseCases);
        assertNull(TaggedHolder.buildFeatureConflictError(A, List.of(new CameraUseCase(UseCaseType.VIDEO_CAPTURE))));
        assertNull(TaggedHolder.buildFeatureConflictError(B, List.of(new AnalysisUseCase())));
        CameraFeature format = new CameraFeature(FeatureType.IMAGE_FORMAT, "R");
        assertEquals("IMAGE_CAPTURE",
                TaggedHolder.buildFeatureConflictError(format, List.of(new PreviewUseCase())).requiredUseCases);
    }

    @Test
    public void featureGroupResolutionAndSearchOrder() {
        camera.supportedFeatures.addAll(List.of(A, B));
        // Tracing the search: with both features supported and the default size limit, both
        // preferred features are kept in order. A limit of 1 keeps whichever comes first, an
        // unsupported feature is skipped, and with none supported the result is still resolved but
        // empty.
        assertEquals(List.of(A, B), resolve(Set.of(), A, B));
        camera.maxGroupSize = 1;
        assertEquals(List.of(A), resolve(Set.of(), A, B));
        assertEquals(List.of(B), resolve(Set.of(), B, A));
        camera.supportedFeatures.remove(A);
        assertEquals(List.of(B), resolve(Set.of(), A, B));
        camera.supportedFeatures.clear();
        assertEquals(List.of(), resolve(Set.of(), A, B));
        CameraFeature otherRange = new CameraFeature(FeatureType.DYNAMIC_RANGE, "A2");
        camera.supportedFeatures.addAll(List.of(A, B, otherRange));
        camera.maxGroupSize = 3;
        // The required feature comes first, and A is left out because it has the same dynamic
        // range type, giving otherRange then B.
        assertEquals(List.of(otherRange, B), resolve(Set.of(otherRange), A, B));
        camera.available = false;
        // An unavailable camera gives the shared UnresolvedResult rather than an empty group.
        assertSame(UnresolvedResult.INSTANCE, resolve(Set.of(), A));
    }

    @Test
    public void imageCacheGetReplaceRemoveCloseAll() {
        SimpleCacheKey k = new SimpleCacheKey("k");
        ImageReference stored = new ImageReference(new ImageData("bytes"));
        map.put(k, stored);
        // A distinct key with the same name finds the stored entry, so SimpleCacheKey instances
        // match by value.
        ImageReference got = cache.getOpenReference(new SimpleCacheKey("k"));
        assertEquals("bytes", ((ImageData) got.value).identity());
        // Replacing with a reference to the same data removes the entry and closes the stored
        // reference.
        cache.replaceIfCompatible(k, got);
        assertTrue(map.isEmpty() && stored.isClosed());
        map.put(k, got);
        cache.removeAndClose(k);
        assertTrue(map.isEmpty() && got.isClosed());
        map.put("a", stored = new ImageReference(null));
        map.put("b", got = new ImageReference(null));
        // closeAll closes every stored reference and empties the map.
        cache.closeAll();
        assertTrue(map.isEmpty() && stored.isClosed() && got.isClosed());
    }

    @Test
    public void imageReferencesClosedOnEveryPath() {
        SimpleCacheKey key = new SimpleCacheKey("k");
        ImageReference stored = new ImageReference(new ImageData("bytes"));
        map.put(key, stored);
        // Replacing with different data closes the stored reference but leaves it in the map. The
        // next get sees that it is closed, returns null and removes it.
        cache.replaceIfCompatible(key, new ImageReference(new ImageData("other")));
        assertTrue(stored.isClosed());
        assertSame(stored, map.get(key));
        assertNull(cache.getOpenReference(key));
        assertTrue(map.isEmpty());
        ImageReference closed = new ImageReference(null);
        closed.close();
        assertThrows(IllegalArgumentException.class, () -> cache.replaceIfCompatible(key, closed));
        ImageReference detached = new ImageReference(null);
        detached.detach();
        map.put(key, detached);
        // Removing a detached reference throws IllegalStateException, yet the reference still ends
        // up closed.
        assertThrows(IllegalStateException.class, () -> cache.removeAndClose(key));
        assertTrue(detached.isClosed());
    }
}
