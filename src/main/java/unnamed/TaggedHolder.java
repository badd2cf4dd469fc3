/*
 * One class serves many unrelated callback, builder and accessor roles. Each instance keeps a
 * single backing object in instrumentation, and the instance methods that use it cast it to the
 * type their role needs, so calling a method meant for another role fails with ClassCastException.
 * The constructors choose the backing object, and variant picks a branch only inside the menu and
 * HTTP callbacks (3 or 25 against the default). Static state is shared: a lazily built singleton
 * guarded by lock, and a bounded cache put into every default-built composite. The image-reference
 * methods share the backing HashMap and synchronize on the instance.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.Window;

import com.facebook.react.devsupport.inspector.InspectorNetworkRequestListener;
import com.velnera.softphone.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

public final class TaggedHolder implements MenuPresenterCallback, EntryResolver, FailureCallback, HttpCallback,
        ContentInfoBuilder, ImagePlane, DataFlow, InstanceProvider, TypefaceCallback, ActivityResultSink,
        OptionsBuilder, CacheKeyListener, ValueSink, BuildStep {
    /**
     * Process-wide holder, built on the first getInstance call; getInstance reads and sets it only
     * while holding lock.
     */
    public static volatile TaggedHolder instance;
    /**
     * Monitor that getInstance holds so that concurrent first calls build just one instance.
     */
    public static final Object lock = new Object();
    /**
     * Shared by every instance built through the default branch of the int constructor, so all
     * those composites see the same cache; created with the argument 20.
     */
    public static final BoundedCache lruCache = new BoundedCache(20);
    // Selects which of the implemented roles this instance serves.
    public final int variant;
    /**
     * Backing object for this instance's role; a constructor sets it, or it is assigned later as
     * getInstance does, and each method that uses it casts it.
     */
    public Object instrumentation;

    /**
     * Builds the backing object from variant alone: 7 gives a counter starting at 0, 11 the
     * EmptyState singleton, 12 a new RegistryState, 22 a concurrent map, and any other value a
     * composite of the base component and the shared lruCache.
     */
    public TaggedHolder(int variant) {
        this.variant = variant;
        switch (variant) {
            case 7:
                this.instrumentation = new AtomicInteger(0);
                return;
            case 11:
                this.instrumentation = EmptyState.INSTANCE;
                return;
            case 12:
                this.instrumentation = RegistryState.create();
                return;
            case 22:
                this.instrumentation = new ConcurrentHashMap<>();
                return;
            default: {
                ComponentRegistry registry = ComponentRegistry.DEFAULT;
                ModuleComponent[] components = {DefaultComponents.BASE, lruCache};
                CompositeComponent composite = new CompositeComponent(components);
                Charset charset = EncodingDefaults.CHARSET;
                this.instrumentation = composite;
                return;
            }
        }
    }

    /**
     * Reports which use case a feature query lacks. Four flags record whether the list holds image
     * capture; preview or video; preview, video or analysis; and video. The query type's ordinal
     * then picks the needed set. A FeatureConflict carries the missing use-case text, and null
     * means the list already satisfies it. Example: ordinal 3 with only a preview in the list
     * leaves hasImageCapture false, so the conflict names IMAGE_CAPTURE. An empty list skips every
     * loop, so each checked requirement fails.
     */
    public static FeatureConflict buildFeatureConflictError(CameraFeature featureCombinationQuery, List list) {
        String message;
        boolean hasImageCapture = false;
        if (list == null || !list.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) list) {
                if (useCase instanceof ImageCaptureUseCase) {
                    hasImageCapture = true;
                    break;
                }
            }
        }
        boolean hasPreviewOrVideo = false;
        if (list == null || !list.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) list) {
                if ((useCase instanceof PreviewUseCase) || UseCaseChecks.isVideoCapture(useCase)) {
                    hasPreviewOrVideo = true;
                    break;
                }
            }
        }
        boolean hasPreviewVideoOrAnalysis = false;
        if (list == null || !list.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) list) {
                if ((useCase instanceof PreviewUseCase) || (useCase instanceof AnalysisUseCase)
                        || UseCaseChecks.isVideoCapture(useCase)) {
                    hasPreviewVideoOrAnalysis = true;
                    break;
                }
            }
        }
        boolean hasVideo = false;
        if (list == null || !list.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) list) {
                if (UseCaseChecks.isVideoCapture(useCase)) {
                    hasVideo = true;
                    break;
                }
            }
        }
        // Ordinals 0, 1, 3 and 4 each name their required use cases, and the text is cleared to
        // null when the matching flag is set.
        int ordinal = featureCombinationQuery.getType().ordinal();
        if (ordinal == 0) {
            message = UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE;
            if (hasPreviewOrVideo) {
                message = null;
            }
        } else if (ordinal == 1) {
            message = UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE + " or " + UseCaseType.IMAGE_ANALYSIS;
            if (hasPreviewVideoOrAnalysis) {
                message = null;
            }
        } else if (ordinal == 2) {
            VariantFeature variantFeature = (VariantFeature) featureCombinationQuery;
            throw null;
        } else if (ordinal == 3) {
            message = UseCaseType.IMAGE_CAPTURE.toString();
            if (hasImageCapture) {
                message = null;
            }
        } else if (ordinal != 4) {
            // Ordinals above 4 go to BranchChecks.noMatch; if that returns, the result is null.
            BranchChecks.noMatch();
            return null;
        } else {
            message = UseCaseType.VIDEO_CAPTURE.toString();
            if (hasVideo) {
                message = null;
            }
        }
        if (message != null) {
            return new FeatureConflict(message, featureCombinationQuery);
        }
        return null;
    }

    /**
     * Returns the shared holder and builds it on the first call. The holder is variant 1, backed
     * by a variant-23 serializer that keeps the application context as primary and its
     * ContentResolver as secondary, the pair isMediaControlAllowed reads. Storing the application
     * context means the singleton does not keep the caller's context. Every call takes lock, even
     * after creation.
     */
    public static TaggedHolder getInstance(Context context) {
        TaggedHolder taggedHolder;
        synchronized (lock) {
            if (instance == null) {
                Context applicationContext = context.getApplicationContext();
                TaggedHolder created = new TaggedHolder(1, false);
                ExtensionSerializer extensionSerializer = new ExtensionSerializer(23, false);
                extensionSerializer.primary = applicationContext;
                extensionSerializer.secondary = applicationContext.getContentResolver();
                created.instrumentation = extensionSerializer;
                instance = created;
            }
            taggedHolder = instance;
        }
        return taggedHolder;
    }

    /**
     * Maps a track's sample MIME type to a capability value: the listed image formats get
     * create(4, 0, 0, 0), other image types get create(1, 0, 0, 0), and a null or non-image type
     * gets create(0, 0, 0, 0). Example: image/avif on SDK 33 breaks out of the switch and gets the
     * 1 value, while on SDK 34 or later it gets the 4 value.
     */
    public static int getImageMimeFlags(TrackFormat format) {
        String sampleMimeType = format.sampleMimeType;
        if (sampleMimeType != null && MimeTypeChecks.isImage(sampleMimeType)) {
            String deviceInfo = PlatformUtil.DEVICE_INFO;
            switch (sampleMimeType) {
                case "image/avif":
                    if (Build.VERSION.SDK_INT >= 34) {
                        return CapabilityFlags.create(4, 0, 0, 0);
                    }
                    break;
                case "image/heic":
                case "image/heif":
                case "image/jpeg":
                case "image/webp":
                case "image/bmp":
                case "image/png":
                    return CapabilityFlags.create(4, 0, 0, 0);
                default:
                    break;
            }
            return CapabilityFlags.create(1, 0, 0, 0);
        }
        return CapabilityFlags.create(0, 0, 0, 0);
    }

    @Override
    public OptionsBuilder clearSource() {
        return this;
    }

    @Override
    public OptionsBuilder setSource(SourceOption option) {
        // getClass on a null option throws NullPointerException, so null is rejected; the option
        // itself is not stored, and build returns whatever instrumentation holds.
        option.getClass();
        return this;
    }

    @Override
    public ResolvedEntry resolve(ResolveRequest request) {
        request.getClass();
        EntryRegistry registry = (EntryRegistry) this.instrumentation;
        EntryKey key = request.key;
        key.getClass();
        ArrayList entries = new ArrayList<>();
        registry.collect(key, entries);
        for (RegisteredEntry entry : (ArrayList<RegisteredEntry>) entries) {
            if (entry instanceof DelegatingEntry) {
                ResolvedEntry resolved = ((DelegatingEntry) entry).delegate.resolve(request);
                if (resolved != null) {
                    return resolved;
                }
            }
        }
        return null;
    }

    @Override
    public OptionsBuilder clearScope() {
        return this;
    }

    @Override
    public OptionsBuilder setScope(ScopeOption option) {
        option.getClass();
        return this;
    }

    @Override
    public OptionsBuilder setMode(ModeOption option) {
        option.getClass();
        return this;
    }

    @Override
    public Object collect(FlowSink sink, SuspendContinuation continuation) {
        Object result = ((UpstreamFlow) this.instrumentation).collect(new ForwardingCollector(sink, 0), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        // Variant 3 records which submenu is opening and forwards the call to the host callback;
        // other variants tell the window callback that the root menu opened.
        switch (variant) {
            case 3: {
                MenuPresenterHost host = (MenuPresenterHost) this.instrumentation;
                // The host's own menu is neither recorded nor forwarded. Any other menu is treated
                // as a SubMenuModel, and its item id becomes openSubMenuId before the callback
                // sees it.
                if (menu != host.menu) {
                    host.openSubMenuId = ((SubMenuModel) menu).item.itemId;
                    MenuPresenterCallback callback = host.callback;
                    if (callback != null) {
                        return callback.onOpenSubMenu(menu);
                    }
                }
                // Returns false for the host's own menu or when no callback is set.
                return false;
            }
            default: {
                AppCompatWindowDelegate delegate = (AppCompatWindowDelegate) this.instrumentation;
                // Only the root menu reaches the window callback, and only when the delegate has
                // an action bar; a destroyed delegate is skipped as well.
                if (menu == menu.getRootMenu() && delegate.hasActionBar) {
                    Window.Callback callback = delegate.window.getCallback();
                    if (callback != null && !delegate.destroyed) {
                        // 108 is the support action bar feature id
                        callback.onMenuOpened(108, menu);
                    }
                }
                // Returns true whether or not the callback was notified.
                return true;
            }
        }
    }

    @Override
    public OptionsBuilder clearMode() {
        return this;
    }

    /**
     * Builds a display label from the language's name in the display locale, with its first code
     * point uppercased, joined with the role labels. If that is empty it uses format.label, and
     * otherwise an empty string. Example: language "fr" with roleFlags 8 under an English display
     * locale gives "French" joined with the commentary string by the exo_item_list pattern.
     */
    public String getTrackLabel(TrackFormat format) {
        String language = format.language;
        String label = format.label;
        String string;
        // An empty, null or "und" language contributes no name.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            Locale locale = Locale.forLanguageTag(language);
            String deviceInfo = PlatformUtil.DEVICE_INFO;
            Locale displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            string = locale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(string)) {
                try {
                    // Offsetting by one code point keeps a surrogate pair intact, so a first
                    // character outside the BMP is uppercased whole.
                    int offsetByCodePoints = string.offsetByCodePoints(0, 1);
                    string = string.substring(0, offsetByCodePoints).toUpperCase(displayLocale)
                            + string.substring(offsetByCodePoints);
                } catch (IndexOutOfBoundsException ignored) {
                }
            } else {
                string = "";
            }
        } else {
            string = "";
        }
        String joinLabels = joinLabels(string, getRoleFlagsLabel(format));
        String result = "";
        if (!TextUtils.isEmpty(joinLabels)) {
            result = joinLabels;
        } else if (!TextUtils.isEmpty(label)) {
            result = label;
        }
        return result;
    }

    /**
     * Collects role names from flag bits in a fixed order: 2 alternate, 4 supplementary, 8
     * commentary, then any bit of 1088 for closed captions, each joined by joinLabels. Example:
     * roleFlags 6 yields the alternate and supplementary strings joined. The backing object must
     * be Resources.
     */
    public String getRoleFlagsLabel(TrackFormat format) {
        Object obj = this.instrumentation;
        int roleFlags = format.roleFlags;
        String string = (roleFlags & 2) != 0 ? ((Resources) obj).getString(R.string.exo_track_role_alternate) : "";
        if ((roleFlags & 4) != 0) {
            string = joinLabels(string, ((Resources) obj).getString(R.string.exo_track_role_supplementary));
        }
        if ((roleFlags & 8) != 0) {
            string = joinLabels(string, ((Resources) obj).getString(R.string.exo_track_role_commentary));
        }
        return (roleFlags & 1088) != 0 ? joinLabels(string, ((Resources) obj).getString(R.string.exo_track_role_closed_captions)) : string;
    }

    /**
     * Copies and clears the map under the instance lock, then closes each reference outside it, so
     * no close runs while the map is locked; null values are skipped.
     */
    public void closeAll() {
        ArrayList arrayList;
        synchronized (this) {
            arrayList = new ArrayList(((HashMap) this.instrumentation).values());
            ((HashMap) this.instrumentation).clear();
        }
        for (int i = 0; i < arrayList.size(); i++) {
            ImageReference imageReference = (ImageReference) arrayList.get(i);
            if (imageReference != null) {
                imageReference.close();
            }
        }
    }

    /**
     * Returns a clone of the cached reference for the key while it is still valid. A closed
     * reference is removed from the map, logged, and yields null, and a missing key also yields
     * null.
     */
    public ImageReference getOpenReference(SimpleCacheKey cacheKey) {
        synchronized (this) {
            ImageReference imageReference = (ImageReference) ((HashMap) this.instrumentation).get(cacheKey);
            if (imageReference != null) {
                // Locks the reference inside the map lock, so code that also synchronizes on the
                // reference cannot close it between the validity check and cloneOrNull.
                synchronized (imageReference) {
                    if (ImageReference.isValid(imageReference)) {
                        return ImageReference.cloneOrNull(imageReference);
                    }
                    ((HashMap) this.instrumentation).remove(cacheKey);
                    DebugLog.logFormatted(TaggedHolder.class, "Found closed reference %d for key %s (%d)",
                            new Object[] {System.identityHashCode(imageReference), cacheKey.keyString,
                                    System.identityHashCode(cacheKey)});
                }
                return null;
            }
            return null;
        }
    }

    /**
     * Searches subsets of the preferred features by recursion. At each index it first tries
     * including preferredFeatures[index], and only if that branch fails does it try excluding it,
     * so earlier preferences win. Once the index passes the end, the required and selected
     * features are checked together. Example: preferred [A, B] tries {A, B}, then {A}, then {B},
     * then none; n preferences can mean 2^n checks.
     */
    public TaskCallbackResult resolveFeatureGroup(FeatureGroupQuery query, ArrayList preferredFeatures, int index,
            List selectedFeatures) {
        if (index >= preferredFeatures.size()) {
            // The union is a LinkedHashSet, so a selected feature that is already required counts
            // once and the order is kept.
            LinkedHashSet features = SetOps.union((Set) query.requiredFeatures, selectedFeatures);
            CameraLog.debug("DefaultFeatureGroupResolver",
                    "getFeatureListResolvedByPriority: features = " + features + ", useCases = " + (List) query.useCases);
            ArrayList featureTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(features, 10));
            Iterator it = features.iterator();
            while (it.hasNext()) {
                featureTypes.add(((CameraFeature) it.next()).getType());
            }
            // Two features of the same type cannot be combined.
            Iterator typeIterator = ListOps.toList(ListOps.toLinkedSet(featureTypes)).iterator();
            while (typeIterator.hasNext()) {
                FeatureType featureType = (FeatureType) typeIterator.next();
                ArrayList sameType = new ArrayList<>();
                for (Object feature : features) {
                    if (((CameraFeature) feature).getType() == featureType) {
                        sameType.add(feature);
                    }
                }
                if (sameType.size() > 1) {
                    return UnresolvedResult.INSTANCE;
                }
            }
            // The backing object must be the camera info. Each feature is asked whether it is
            // supported, and the first unsupported one ends this branch.
            CameraInfoHandle camera = (CameraInfoHandle) this.instrumentation;
            FeatureGroup featureGroup = new FeatureGroup(2, features);
            Iterator it3 = features.iterator();
            while (it3.hasNext()) {
                CameraFeature feature = (CameraFeature) it3.next();
                if (!feature.isSupported(camera, query)) {
                    CameraLog.debug("CameraInfoInternal", feature + " is not supported.");
                    return UnresolvedResult.INSTANCE;
                }
            }
            // Validates the whole group; an IllegalArgumentException or CameraQueryException
            // becomes UnresolvedResult and is logged at debug level when that level is loggable.
            try {
                FeatureGroupValidator.validate(camera, query, featureGroup);
            } catch (IllegalArgumentException | CameraQueryException e) {
                if (CameraLog.isLoggable(3, "CameraInfoInternal")) {
                    Log.d("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                }
                return UnresolvedResult.INSTANCE;
            }
            // Returns a fresh FeatureGroup, not the one passed to validate.
            return new ResolvedResult(new FeatureGroup(2, features));
        }
        int nextIndex = index + 1;
        TaskCallbackResult result = resolveFeatureGroup(query, preferredFeatures, nextIndex,
                ListOps.append(selectedFeatures, preferredFeatures.get(index)));
        if (result instanceof ResolvedResult) {
            return result;
        }
        return resolveFeatureGroup(query, preferredFeatures, nextIndex, selectedFeatures);
    }

    /**
     * Decides whether the session's caller may control media, trying cheaper checks first. It
     * checks the MEDIA_CONTENT_CONTROL permission by pid and uid, then requires that the package
     * exists. Next come the serializer's permission checks, uid 1000 or this process's uid, and
     * last the enabled notification listeners setting. It relies on the context and
     * ContentResolver that getInstance stores.
     */
    public boolean isMediaControlAllowed(ControllerRecord session) {
        ExtensionSerializer extensionSerializer = (ExtensionSerializer) this.instrumentation;
        CallerInfo token = session.caller;
        Context context = (Context) extensionSerializer.primary;
        int pid = token.pid;
        String packageName = token.packageName;
        int uid = token.uid;
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (context.checkPermission("android.permission.MEDIA_CONTENT_CONTROL", pid, uid) == 0) {
            return true;
        }
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            SafeLog.warn("MediaSessionManager", "Package " + packageName + " doesn't exist");
            // An unknown package is logged and denied, and the later checks never run.
            return false;
        }
        if (applicationInfo == null) {
            return false;
        }
        if (extensionSerializer.hasPermission(token, "android.permission.STATUS_BAR_SERVICE")
                || extensionSerializer.hasPermission(token, "android.permission.MEDIA_CONTENT_CONTROL")
                || uid == 1000 || uid == android.os.Process.myUid()) {
            return true;
        }
        String string = Settings.Secure.getString((ContentResolver) extensionSerializer.secondary,
                "enabled_notification_listeners");
        // A missing setting denies access.
        if (string == null) {
            return false;
        }
        // The setting is a colon-separated list of flattened component names. A match on the
        // package name alone is enough, and entries that fail to parse are skipped. Example:
        // "a.b/.Svc:c.d/.Other" allows package c.d.
        for (String str : string.split(":")) {
            ComponentName unflattenFromString = ComponentName.unflattenFromString(str);
            if (unflattenFromString != null && unflattenFromString.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins the non-empty labels from left to right. The first becomes the result, and each later
     * one is combined with it through the exo_item_list pattern as (joined, label). Example: ("",
     * "French", "Commentary") skips the empty label and formats ("French", "Commentary"). No
     * labels, or only empty ones, give an empty string.
     */
    public String joinLabels(String... labels) {
        String joined = "";
        for (String label : labels) {
            if (!label.isEmpty()) {
                joined = TextUtils.isEmpty(joined) ? label : ((Resources) this.instrumentation).getString(R.string.exo_item_list, joined, label);
            }
        }
        return joined;
    }

    /**
     * Synchronized so the size is read under the same lock the map's writers use.
     */
    public synchronized void logCount() {
        DebugLog.logValue("Count = %d", ((HashMap) this.instrumentation).size(), TaggedHolder.class);
    }

    /**
     * Copies the time-sync offset under the client's lock, so initialized and offsetMs are read as
     * one pair. It then stores the offset on the source and reprocesses the manifest with true.
     */
    public void onTimeSyncResolved() {
        DashSource source = (DashSource) this.instrumentation;
        long offsetMs;
        synchronized (TimeSyncClient.LOCK) {
            // Falls back to the "time unset" marker when no sync has happened yet.
            offsetMs = TimeSyncClient.initialized ? TimeSyncClient.offsetMs : -9223372036854775807L;
        }
        source.elapsedRealtimeOffsetMs = offsetMs;
        source.processManifest(true);
    }

    /**
     * Removes the key under the lock, then detaches and closes the reference outside it; finally
     * makes close run even if detach throws. A missing key does nothing.
     */
    public void removeAndClose(ImageCacheKey key) {
        key.getClass();
        ImageReference imageReference;
        synchronized (this) {
            imageReference = (ImageReference) ((HashMap) this.instrumentation).remove(key);
        }
        if (imageReference == null) {
            return;
        }
        try {
            imageReference.detach();
        } finally {
            imageReference.close();
        }
    }

    /**
     * Requires a valid new reference, and with no cached entry it returns without closing
     * anything. Otherwise it compares the identities of both wrapped values: when they match, the
     * key is removed and the count logged. On every path after the lookup, both wrappers and
     * cachedReference are closed; the new reference is not closed here.
     */
    public synchronized void replaceIfCompatible(ImageCacheKey key, ImageReference imageReference) {
        key.getClass();
        imageReference.getClass();
        ArgumentChecks.check(ImageReference.isValid(imageReference));
        ImageReference cachedReference = (ImageReference) ((HashMap) this.instrumentation).get(key);
        if (cachedReference == null) {
            return;
        }
        ImageData cachedData = ImageData.wrap(cachedReference.value);
        ImageData newData = ImageData.wrap(imageReference.value);
        if (cachedData != null && newData != null) {
            boolean sameData;
            try {
                sameData = cachedData.identity() == newData.identity();
                if (sameData) {
                    ((HashMap) this.instrumentation).remove(key);
                }
            } catch (Throwable e) {
                // If comparing or removing threw, all three are closed before the exception is
                // rethrown.
                newData.close();
                cachedData.close();
                cachedReference.close();
                throw e;
            }
            if (sameData) {
                newData.close();
                cachedData.close();
                cachedReference.close();
                logCount();
                return;
            }
        }
        // Reached when either wrapper is null or the identities differ; the map entry stays in
        // place.
        ImageData.closeQuietly(newData);
        ImageData.closeQuietly(cachedData);
        cachedReference.close();
    }

    /**
     * Takes and clears the locked flash mode in one step; if a mode was locked and differs from
     * the current one, applyFlashMode runs. A null locked mode leaves everything as it is. Holding
     * the lockedFlashMode monitor keeps the take and the apply together against other code that
     * synchronizes on it.
     */
    public void restoreFlashMode() {
        ImageCaptureUseCase imageCapture = (ImageCaptureUseCase) this.instrumentation;
        synchronized (imageCapture.lockedFlashMode) {
            Integer lockedMode = (Integer) imageCapture.lockedFlashMode.getAndSet(null);
            if (lockedMode != null) {
                if (lockedMode.intValue() != imageCapture.getFlashMode()) {
                    imageCapture.applyFlashMode();
                }
                return;
            }
        }
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        switch (variant) {
            case 3: {
                if (menu instanceof SubMenuModel) {
                    ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
                }
                MenuPresenterCallback callback = ((MenuPresenterHost) this.instrumentation).callback;
                if (callback != null) {
                    callback.onCloseMenu(menu, allMenusAreClosing);
                }
                return;
            }
            default: {
                AppCompatWindowDelegate delegate = (AppCompatWindowDelegate) this.instrumentation;
                MenuModel rootMenu = menu.getRootMenu();
                boolean isSubMenu = rootMenu != menu;
                if (isSubMenu) {
                    menu = rootMenu;
                }
                PanelState[] panels = delegate.panels;
                // A null panel array counts as empty, so no panel is found and nothing closes.
                int count = panels != null ? panels.length : 0;
                PanelState panel = null;
                for (int i = 0; i < count; i++) {
                    PanelState candidate = panels[i];
                    if (candidate != null && candidate.menu == menu) {
                        panel = candidate;
                        break;
                    }
                }
                if (panel != null) {
                    // A submenu first reports the panel closed with the root menu, then closes the
                    // panel as if all menus were closing; a root menu passes allMenusAreClosing
                    // through.
                    if (isSubMenu) {
                        delegate.callOnPanelClosed(panel.featureId, panel, rootMenu);
                        delegate.closePanel(panel, true);
                    } else {
                        delegate.closePanel(panel, allMenusAreClosing);
                    }
                }
                return;
            }
        }
    }

    @Override
    public OptionsBuilder setItems(List list) {
        return this;
    }

    @Override
    public ContentPayload buildContentInfo() {
        // Builds the platform ContentInfo from the builder that the ClipData constructor created
        // and that the link, extras and flags setters changed, then wraps it; call the setters
        // first.
        return new ContentPayload(new PlatformContentInfo(((ContentInfo.Builder) this.instrumentation).build()));
    }

    @Override
    public ByteBuffer getBuffer() {
        // The image plane accessors delegate directly to the backing Image.Plane.
        return ((Image.Plane) this.instrumentation).getBuffer();
    }

    @Override
    public void onValue(Object value) {
        // Completes the completer with the value; if set itself throws, that throwable completes
        // it exceptionally instead.
        Completer completer = (Completer) this.instrumentation;
        try {
            completer.set(value);
        } catch (Throwable e) {
            completer.setException(e);
        }
    }

    @Override
    public int getRowStride() {
        return ((Image.Plane) this.instrumentation).getRowStride();
    }

    @Override
    public OptionsBuilder setKind(int kind) {
        // 0 marks a missing value.
        if (kind == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public void onResult(Object result) {
        // Takes the head launch record, and with none the result is logged and dropped. The
        // record's who finds the fragment, which then receives the record's request code with the
        // result code and data. An unknown who is logged and dropped.
        ActivityResultData activityResult = (ActivityResultData) result;
        FragmentRegistry registry = (FragmentRegistry) this.instrumentation;
        LaunchRecord record = (LaunchRecord) registry.launchedIntentSenders.pollFirst();
        if (record == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String who = record.who;
        int requestCode = record.requestCode;
        FragmentEntry fragment = registry.fragmentStore.findByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data);
    }

    @Override
    public Object get() {
        // Builds a new ContextService on each call from the context held in the ValueHolder.
        Context context = (Context) ((ValueHolder) this.instrumentation).value;
        ServiceConfig config = new ServiceConfig();
        ServiceSetting setting = new ServiceSetting(18);
        return new ContextService(context, config, setting, 16);
    }

    @Override
    public OptionsBuilder setLimit(LimitOption option) {
        return this;
    }

    @Override
    public OptionsBuilder clearLimit() {
        return this;
    }

    @Override
    public void onError(Throwable e) {
        ((Completer) this.instrumentation).setException(e);
    }

    @Override
    public void onKeyAdded(Object key) {
        ImageCacheKey cacheKey = (ImageCacheKey) key;
        ((CacheStats) this.instrumentation).getClass();
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoApi.setLinkUri((ContentInfo.Builder) this.instrumentation, uri);
    }

    @Override
    public void onKeyRemoved(Object key) {
        ImageCacheKey cacheKey = (ImageCacheKey) key;
        ((CacheStats) this.instrumentation).getClass();
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // Variant 25 resumes the suspended continuation with the failure unless it is already
        // cancelled; other variants report the message to the inspector listener unless the call
        // was canceled.
        switch (variant) {
            case 25: {
                SuspendedContinuation continuation = (SuspendedContinuation) this.instrumentation;
                if (!(continuation.getState() instanceof CancelledState)) {
                    continuation.resumeWith(new ResultFailure(e));
                }
                return;
            }
            default:
                if (!((RealHttpCall) call).canceled) {
                    ((InspectorNetworkRequestListener) this.instrumentation).onError(e.getMessage());
                }
                return;
        }
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        // Variant 25 resumes the continuation with the response itself. Otherwise the headers go
        // to the listener first, then the body as UTF-8 text chunks, then onCompletion, and a null
        // body still completes. An IOException from reading or closing goes to onError, and other
        // throwables propagate after the body is closed.
        switch (variant) {
            case 25:
                ((SuspendedContinuation) this.instrumentation).resumeWith(response);
                return;
            default: {
                InspectorNetworkRequestListener listener = (InspectorNetworkRequestListener) this.instrumentation;
                HttpHeaders headers = response.headers;
                HashMap<String, String> map = new HashMap<>();
                // Case-insensitive and sorted, so names that differ only in case collapse to the
                // first spelling seen; each name maps to headers.value for that name.
                TreeSet names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
                int size = headers.size();
                for (int i = 0; i < size; i++) {
                    names.add(headers.nameAt(i));
                }
                Set headerNames = Collections.unmodifiableSet(names);
                for (String name : (Set<String>) headerNames) {
                    map.put(name, headers.value(name));
                }
                listener.onHeaders(response.code, map);
                HttpResponseBody body = response.body;
                try {
                    try {
                        if (body != null) {
                            InputStream stream = body.openStream();
                            // Up to 8192 characters are sent at a time, as soon as they are
                            // read; the reader keeps a character whose bytes span two reads whole.
                            InputStreamReader reader = new InputStreamReader(stream, Charsets.UTF_8);
                            char[] buffer = new char[8192];
                            try {
                                while (true) {
                                    int read = reader.read(buffer);
                                    if (read == -1) {
                                        break;
                                    }
                                    listener.onData(new String(buffer, 0, read));
                                }
                            } catch (Throwable e) {
                                // closeFinally closes the stream and attaches any close failure to
                                // e as suppressed.
                                CloseableKt.closeFinally(stream, e);
                                throw e;
                            }
                            stream.close();
                        }
                        listener.onCompletion();
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(body, e);
                        throw e;
                    }
                    // Closes the body on success; if that throws an IOException, onError runs
                    // after onCompletion has already run.
                    CloseableKt.closeFinally(body, null);
                } catch (IOException e) {
                    listener.onError(e.getMessage());
                }
                return;
            }
        }
    }

    @Override
    public OptionsBuilder clearTag() {
        return this;
    }

    @Override
    public OptionsBuilder clearFormat() {
        return this;
    }

    @Override
    public OptionsBuilder setTag(TagOption option) {
        option.getClass();
        return this;
    }

    @Override
    public void onTypefaceLoaded(Typeface typeface) {
        TypefaceTarget target = (TypefaceTarget) this.instrumentation;
        // Refreshes the target, with false, only when applyTypeface reports that it took the
        // typeface.
        if (target.applyTypeface(typeface)) {
            target.refresh(false);
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoApi.setExtras((ContentInfo.Builder) this.instrumentation, bundle);
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoApi.setFlags((ContentInfo.Builder) this.instrumentation, flags);
    }

    @Override
    public OptionsBuilder setFormat(FormatOption option) {
        option.getClass();
        return this;
    }

    @Override
    public OptionsBuilder clearTarget() {
        return this;
    }

    @Override
    public int getPixelStride() {
        return ((Image.Plane) this.instrumentation).getPixelStride();
    }

    @Override
    public OptionsBuilder setTarget(TargetOption option) {
        return this;
    }

    @Override
    public void onKeyEvicted(Object key) {
        ImageCacheKey cacheKey = (ImageCacheKey) key;
        ((CacheStats) this.instrumentation).getClass();
    }

    @Override
    public BuiltOptions build() {
        // Returns the backing options unchanged; none of the setters above contribute to them.
        return (DefaultBuiltOptions) this.instrumentation;
    }

    public TaggedHolder(int variant, boolean unused) {
        // Leaves instrumentation null, so the caller must assign it, as getInstance does.
        this.variant = variant;
    }

    public TaggedHolder(int variant, Object instrumentation) {
        // Takes any backing object, which must match the type that the methods in use cast to.
        this.variant = variant;
        this.instrumentation = instrumentation;
    }

    public TaggedHolder(Resources resources) {
        // Backs the label methods; getClass rejects null resources with NullPointerException.
        this.variant = 20;
        resources.getClass();
        this.instrumentation = resources;
    }

    public TaggedHolder(ClipData data, int source) {
        // Backs the content-info methods with a platform builder made from the clip data and
        // source.
        this.variant = 15;
        this.instrumentation = ContentInfoApi.createBuilder(data, source);
    }

    @Override
    public RegistryState getState() {
        throw null;
    }
}
