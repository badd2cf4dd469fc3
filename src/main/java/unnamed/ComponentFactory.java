/*
 * Hands out one of many unrelated objects through a single Producer, picked by the integer variant
 * fixed at construction. Each invoke() call switches on variant and builds its value afresh: a
 * handler on a new thread, a regex, lookup maps, codec and camera surface tables, reflective
 * lookups, or a set of fix ids read from a system property. A few branches act rather than build:
 * the wake-push branch changes SipCore state and returns Unit, and one branch always throws. Apart
 * from variant, nothing is kept between calls, so calls may come in any order.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import com.facebook.imageutils.BitmapUtil;
import com.facebook.react.bridge.ModuleSpec;
import com.swmansion.rnscreens.utils.ScreenDummyLayoutHelper;
import com.swmansion.worklets.networking.Networking;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;

public final class ComponentFactory implements Producer {
    /**
     * Selects the invoke() branch: 0 through 28 each have a case, and any other value, negative
     * ones included, reaches the default fix-id parsing.
     */
    public final int variant;

    /**
     * Both contexts are ignored and variant is always 7, so invoke() returns
     * EmptyDefault.INSTANCE.
     */
    public ComponentFactory(SourceContext source, TargetContext target) {
        this.variant = 7;
    }

    /**
     * The owner argument is not stored; only variant affects invoke().
     */
    public ComponentFactory(int variant, Object owner) {
        this.variant = variant;
    }

    public ComponentFactory(int variant) {
        this.variant = variant;
    }

    /**
     * Returns Object, so callers cast to the type their variant yields; fixWords keeps an empty
     * fallback that only the default branch reads.
     */
    @Override
    public final Object invoke() {
        String fixWords = "";
        switch (this.variant) {
            case 0:
                // A new thread is started on every call, and it must be started before
                // getLooper(), which returns null for a thread that is not alive.
                HandlerThread handlerThread = new HandlerThread("FrescoAnimationWorker");
                handlerThread.start();
                return new Handler(handlerThread.getLooper());
            case 1:
                QuirkCompanion quirkCompanion = BackportedFixQuirk.a;
                return new BackportedFixSet();
            case 2:
                BitmapUtil bitmapUtil = BitmapUtil.INSTANCE;
                return new SizeBuckets(12);
            case 3:
                // Matches a single hyphen, slash or space, for splitting on any of these
                // separators.
                return Pattern.compile("[-/ ]");
            case 4:
                // Wake push: re-register the live account, or restore the saved one.
                // Set before branching and cleared only on the paths that start no registration.
                SipCore.wakeInProgress = true;
                PjsipAccount pjsipAccount = SipCore.account;
                if (pjsipAccount != null) {
                    Map map = SipCore.lastRegistrationState;
                    // A missing state map counts as inactive, so only an explicit TRUE under
                    // "active" takes the re-register path.
                    if (map != null ? Checks.areEqual(map.get("active"), Boolean.TRUE) : false) {
                        // Errors from setRegistration are dropped so the runnable below still
                        // starts.
                        try {
                            pjsipAccount.reregistering = true;
                            pjsipAccount.setRegistration(true);
                        } catch (Exception ignored) {
                        }
                        new Thread(new AccountRunnable(pjsipAccount, 0)).start();
                    } else {
                        // An account exists but its last state was not active, so it is activated
                        // instead of re-registered.
                        SipCore.activateAccount(pjsipAccount);
                    }
                } else {
                    PushClient pushClient = SipCore.pushClient;
                    if (pushClient != null) {
                        PushSession session = pushClient.getSavedAccount();
                        if (session != null) {
                            SipCore.registerSaved(session, false);
                        } else {
                            SipCore.wakeInProgress = false;
                            Log.w("SipCore", "wake push but no saved account");
                        }
                    } else {
                        SipCore.wakeInProgress = false;
                        Log.w("SipCore", "wake push but no saved account");
                    }
                }
                return Unit.INSTANCE;
            case 5:
                return new StateStore();
            case 6:
                ModuleSpec overlaySpec = ModuleSpec.Companion.viewManagerSpec(new OverlayManagerFactory(5));
                return MapsKt.mapOf(new Pair("DebuggingOverlay", overlaySpec));
            case 7:
                return EmptyDefault.INSTANCE;
            case 8:
                CodecProfile fullProfile = CodecProfile.FULL;
                String primaryMime = CodecMimeTypes.VIDEO_PRIMARY;
                // Each profile gets its own LinkedHashMap keyed by group 0 or 1, and each group is
                // filled by a CodecRegistrar from a MIME list and a codec name list; the
                // get-then-put always creates the group because every outer map is new here.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Integer groupZero = 0;
                Object groupMap = linkedHashMap.get(groupZero);
                if (groupMap == null) {
                    groupMap = new LinkedHashMap();
                    linkedHashMap.put(groupZero, groupMap);
                }
                // Group 0 of FULL registers seven MIME types, the most of any profile, against
                // primaryCodecNames.
                new CodecRegistrar(0, (Map) groupMap).register(ArraysKt.asList(new String[]{"video/avc", "video/mp4v-es", "video/3gpp", CodecMimeTypes.VIDEO_PRIMARY, CodecMimeTypes.VIDEO_SECOND, CodecMimeTypes.VIDEO_THIRD, CodecMimeTypes.VIDEO_FOURTH}), (List) CodecMimeTypes.primaryCodecNames.getValue());
                Integer groupOne = 1;
                Object vpGroupMap = linkedHashMap.get(groupOne);
                if (vpGroupMap == null) {
                    vpGroupMap = new LinkedHashMap();
                    linkedHashMap.put(groupOne, vpGroupMap);
                }
                // Group 1 of FULL pairs the vp8 type and VIDEO_VP with vpCodecNames.
                new CodecRegistrar(1, (Map) vpGroupMap).register(ArraysKt.asList(new String[]{"video/x-vnd.on2.vp8", CodecMimeTypes.VIDEO_VP}), (List) CodecMimeTypes.vpCodecNames.getValue());
                CodecConfig fullConfig = new CodecConfig(linkedHashMap);
                CodecProfile basicProfile = CodecProfile.BASIC;
                LinkedHashMap basicMap = new LinkedHashMap();
                Object basicGroupMap = basicMap.get(groupZero);
                if (basicGroupMap == null) {
                    basicGroupMap = new LinkedHashMap();
                    basicMap.put(groupZero, basicGroupMap);
                }
                new CodecRegistrar(0, (Map) basicGroupMap).register(ArraysKt.asList(new String[]{CodecMimeTypes.VIDEO_PRIMARY, CodecMimeTypes.VIDEO_THIRD, CodecMimeTypes.VIDEO_FOURTH}), (List) CodecMimeTypes.primaryCodecNames.getValue());
                CodecConfig basicConfig = new CodecConfig(basicMap);
                CodecProfile vpProfile = CodecProfile.BASIC_WITH_VP;
                LinkedHashMap vpMap = new LinkedHashMap();
                Object vpBaseGroupMap = vpMap.get(groupZero);
                if (vpBaseGroupMap == null) {
                    vpBaseGroupMap = new LinkedHashMap();
                    vpMap.put(groupZero, vpBaseGroupMap);
                }
                new CodecRegistrar(0, (Map) vpBaseGroupMap).register(ArraysKt.asList(new String[]{CodecMimeTypes.VIDEO_PRIMARY, CodecMimeTypes.VIDEO_THIRD, CodecMimeTypes.VIDEO_FOURTH}), (List) CodecMimeTypes.primaryCodecNames.getValue());
                Integer secondGroupOne = 1;
                Object vpExtraGroupMap = vpMap.get(secondGroupOne);
                if (vpExtraGroupMap == null) {
                    vpExtraGroupMap = new LinkedHashMap();
                    vpMap.put(secondGroupOne, vpExtraGroupMap);
                }
                // BASIC_WITH_VP repeats BASIC's group 0 and adds a group 1 with only VIDEO_VP,
                // without the vp8 string that FULL lists.
                new CodecRegistrar(1, (Map) vpExtraGroupMap).register(CollectionsKt.listOf(CodecMimeTypes.VIDEO_VP), (List) CodecMimeTypes.vpCodecNames.getValue());
                CodecConfig vpConfig = new CodecConfig(vpMap);
                CodecProfile minimalProfile = CodecProfile.MINIMAL;
                LinkedHashMap minimalMap = new LinkedHashMap();
                Object minimalGroupMap = minimalMap.get(groupZero);
                if (minimalGroupMap == null) {
                    minimalGroupMap = new LinkedHashMap();
                    minimalMap.put(groupZero, minimalGroupMap);
                }
                // MINIMAL drops VIDEO_FOURTH and keeps two types in group 0, with no group 1.
                new CodecRegistrar(0, (Map) minimalGroupMap).register(ArraysKt.asList(new String[]{CodecMimeTypes.VIDEO_PRIMARY, CodecMimeTypes.VIDEO_THIRD}), (List) CodecMimeTypes.primaryCodecNames.getValue());
                CodecConfig minimalConfig = new CodecConfig(minimalMap);
                CodecProfile primaryDefault = CodecProfile.DEFAULT_PRIMARY;
                CodecConfig primaryDefaultConfig = CodecMimeTypes.defaultConfig();
                CodecProfile secondaryDefault = CodecProfile.DEFAULT_SECONDARY;
                // Each default profile gets its own defaultConfig() call, and the result is a
                // mutable map, so callers may add or replace entries.
                return MapsKt.mutableMapOf(new Pair(fullProfile, fullConfig), new Pair(basicProfile, basicConfig), new Pair(vpProfile, vpConfig), new Pair(minimalProfile, minimalConfig), new Pair(primaryDefault, primaryDefaultConfig), new Pair(secondaryDefault, CodecMimeTypes.defaultConfig()));
            case 9:
                // A fixed-size list of three audio MIME types.
                return ArraysKt.asList(new String[]{"audio/mp4a-latm", "audio/3gpp", "audio/amr-wb"});
            case 10:
                return ArraysKt.asList(new String[]{"audio/vorbis", CodecMimeTypes.AUDIO_EXTRA});
            case 11:
                try {
                    // Built through the public no-argument constructor; any failure is logged and
                    // null is returned, so callers must handle null.
                    return (ModulesProvider) ModulesPackageList.class.getConstructor(new Class[0]).newInstance(new Object[0]);
                } catch (Exception e) {
                    Log.e("ExpoModulesHelper", "Couldn't get expo modules list.", e);
                    return null;
                }
            case 12:
                try {
                    Object packageList = ModulesPackageList.class.getMethod("getPackageList", new Class[0]).invoke(null, new Object[0]);
                    // getClass() throws on a null result, and the catch turns that into an empty
                    // list.
                    packageList.getClass();
                    // sortedWith returns a new list ordered by PackageArranger(6) and leaves the
                    // source list as it was.
                    return CollectionsKt.sortedWith((List) packageList, new PackageArranger(6));
                } catch (Exception e2) {
                    Log.e("ExpoModulesPackage", "Couldn't get expo package list.", e2);
                    return EmptyList.INSTANCE;
                }
            case 13:
                QuirkCompanion quirks = StreamCombinations.quirks;
                // Starts with two single-surface PRIV combos at 1080p and 720p in 16:9, then
                // appends the pairs that combinationsFor returns for each first and second size,
                // in the order shown.
                ArrayList combinations = new ArrayList();
                SurfaceCombo fullHdCombo = new SurfaceCombo();
                StreamUse streamUse = StreamUseDefaults.DEFAULT;
                SurfaceKind priv = SurfaceKind.PRIV;
                SurfaceSize size1080p = SurfaceSize.S1080P_16_9;
                StreamUse defaultUse = StreamUseDefaults.DEFAULT;
                fullHdCombo.addSurface(SurfaceSpecs.create(priv, size1080p, defaultUse));
                combinations.add(fullHdCombo);
                SurfaceCombo hdCombo = new SurfaceCombo();
                SurfaceSize size720p = SurfaceSize.S720P_16_9;
                hdCombo.addSurface(SurfaceSpecs.create(priv, size720p, defaultUse));
                combinations.add(hdCombo);
                SurfaceSize maximum169 = SurfaceSize.MAXIMUM_16_9;
                combinations.addAll(StreamCombinations.combinationsFor(size1080p, maximum169));
                SurfaceSize uhd = SurfaceSize.UHD;
                combinations.addAll(StreamCombinations.combinationsFor(size1080p, uhd));
                combinations.addAll(StreamCombinations.combinationsFor(size1080p, SurfaceSize.S1440P_16_9));
                combinations.addAll(StreamCombinations.combinationsFor(size1080p, size1080p));
                combinations.addAll(StreamCombinations.combinationsFor(size720p, maximum169));
                combinations.addAll(StreamCombinations.combinationsFor(size720p, uhd));
                combinations.addAll(StreamCombinations.combinationsFor(size720p, size1080p));
                SurfaceSize xVga = SurfaceSize.X_VGA;
                SurfaceSize maximum43 = SurfaceSize.MAXIMUM_4_3;
                // Only the 4:3 pairings use X_VGA or S1080P_4_3 as the first size, and both are
                // paired with MAXIMUM_4_3.
                combinations.addAll(StreamCombinations.combinationsFor(xVga, maximum43));
                combinations.addAll(StreamCombinations.combinationsFor(SurfaceSize.S1080P_4_3, maximum43));
                return combinations;
            case 14:
                // Every surface created here uses StreamUseDefaults.DEFAULT, and each combo filled
                // below gets a PRIV 1080p 16:9 surface before its second surface at 1080p, 1440p,
                // UHD or YUV 1080p.
                ArrayList highResCombos = new ArrayList();
                SurfaceCombo baseCombo = new SurfaceCombo();
                StreamUse baseStreamUse = StreamUseDefaults.DEFAULT;
                SurfaceKind privKind = SurfaceKind.PRIV;
                SurfaceSize fullHdSize = SurfaceSize.S1080P_16_9;
                StreamUse fullHdUse = StreamUseDefaults.DEFAULT;
                ComboHelper.addTwo(baseCombo, SurfaceSpecs.create(privKind, fullHdSize, fullHdUse), privKind, fullHdSize, fullHdUse);
                SurfaceCombo chainedCombo = ComboHelper.addAndNew(highResCombos, baseCombo);
                chainedCombo.addSurface(SurfaceSpecs.create(privKind, fullHdSize, fullHdUse));
                chainedCombo.addSurface(SurfaceSpecs.create(privKind, SurfaceSize.S1440P_16_9, fullHdUse));
                highResCombos.add(chainedCombo);
                SurfaceCombo uhdCombo = new SurfaceCombo();
                uhdCombo.addSurface(SurfaceSpecs.create(privKind, fullHdSize, fullHdUse));
                uhdCombo.addSurface(SurfaceSpecs.create(privKind, SurfaceSize.UHD, fullHdUse));
                highResCombos.add(uhdCombo);
                SurfaceCombo yuvCombo = new SurfaceCombo();
                yuvCombo.addSurface(SurfaceSpecs.create(privKind, fullHdSize, fullHdUse));
                ComboHelper.addTwo(yuvCombo, SurfaceSpecs.create(SurfaceKind.YUV, fullHdSize, fullHdUse), privKind, fullHdSize, fullHdUse);
                highResCombos.add(yuvCombo);
                return highResCombos;
            case 15:
                return new ScopedState();
            case 16:
                return Boolean.TRUE;
            case 17:
                // This variant never yields a value, because invoke() always throws for it.
                throw new IllegalStateException("CT type can't be obtain as KType");
            case 18:
                // Maps integer key codes to physical key names, letters first, then digits and
                // control keys; codes 66 and 23 both yield "Enter".
                return MapsKt.mapOf(new Pair(29, "KeyA"), new Pair(30, "KeyB"), new Pair(31, "KeyC"), new Pair(32, "KeyD"), new Pair(33, "KeyE"), new Pair(34, "KeyF"), new Pair(35, "KeyG"), new Pair(36, "KeyH"), new Pair(37, "KeyI"), new Pair(38, "KeyJ"), new Pair(39, "KeyK"), new Pair(40, "KeyL"), new Pair(41, "KeyM"), new Pair(42, "KeyN"), new Pair(43, "KeyO"), new Pair(44, "KeyP"), new Pair(45, "KeyQ"), new Pair(46, "KeyR"), new Pair(47, "KeyS"), new Pair(48, "KeyT"), new Pair(49, "KeyU"), new Pair(50, "KeyV"), new Pair(51, "KeyW"), new Pair(52, "KeyX"), new Pair(53, "KeyY"), new Pair(54, "KeyZ"), new Pair(7, "Digit0"), new Pair(8, "Digit1"), new Pair(9, "Digit2"), new Pair(10, "Digit3"), new Pair(11, "Digit4"), new Pair(12, "Digit5"), new Pair(13, "Digit6"), new Pair(14, "Digit7"), new Pair(15, "Digit8"), new Pair(16, "Digit9"), new Pair(66, "Enter"), new Pair(62, "Space"), new Pair(61, "Tab"), new Pair(67, "Backspace"), new Pair(111, "Escape"), new Pair(59, "ShiftLeft"), new Pair(60, "ShiftRight"), new Pair(113, "ControlLeft"), new Pair(114, "ControlRight"), new Pair(57, "AltLeft"), new Pair(58, "AltRight"), new Pair(117, "MetaLeft"), new Pair(118, "MetaRight"), new Pair(19, "ArrowUp"), new Pair(20, "ArrowDown"), new Pair(21, "ArrowLeft"), new Pair(22, "ArrowRight"), new Pair(23, "Enter"));
            case 19:
                // Unlike the map above, left and right modifier codes collapse to one name (59 and
                // 60 both give "Shift"), the space code yields a literal space, and letters and
                // digits are absent.
                return MapsKt.mapOf(new Pair(66, "Enter"), new Pair(23, "Enter"), new Pair(62, " "), new Pair(61, "Tab"), new Pair(67, "Backspace"), new Pair(111, "Escape"), new Pair(59, "Shift"), new Pair(60, "Shift"), new Pair(113, "Control"), new Pair(114, "Control"), new Pair(57, "Alt"), new Pair(58, "Alt"), new Pair(117, "Meta"), new Pair(118, "Meta"), new Pair(19, "ArrowUp"), new Pair(20, "ArrowDown"), new Pair(21, "ArrowLeft"), new Pair(22, "ArrowRight"));
            case 20:
                // An exact, case-sensitive match on the brand string.
                return Boolean.valueOf(Build.BRAND.equals("google"));
            case 21:
                return Unit.INSTANCE;
            case 22:
                try {
                    // Looks up a public method that takes a boxed Boolean; a missing method yields
                    // null instead of an exception, so callers must check for null.
                    return PressableView.class.getMethod("setHasChildPressedStateDelay", Boolean.class);
                } catch (ReflectiveOperationException ignored) {
                    return null;
                }
            case 23:
                return Networking.a();
            case 24:
                return EmptyDefault.INSTANCE;
            case 25:
                // Three view manager specs, each built by its own GestureManagerFactory variant,
                // 13, 14 or 15.
                return MapsKt.mapOf(new Pair("RNGestureHandlerRootView", ModuleSpec.Companion.viewManagerSpec(new GestureManagerFactory(13))), new Pair("RNGestureHandlerButton", ModuleSpec.Companion.viewManagerSpec(new GestureManagerFactory(14))), new Pair("RNGestureHandlerDetector", ModuleSpec.Companion.viewManagerSpec(new GestureManagerFactory(15))));
            case 26:
                DispatcherCompanion dispatcherCompanion = DispatcherHolder.INSTANCE;
                return SchedulerFactory.create(SchedulerSource.DEFAULT);
            case 27:
                return new EventState();
            case 28:
                LayoutHelperCompanion layoutHelperCompanion = ScreenDummyLayoutHelper.n0;
                // Returns a fixed message string, not an object.
                return "[RNScreens] ReactContext missing in onHostResume! This should not happen.";
            default:
                // Backported fix ids come as a comma separated list of 64-bit words of a bit set.
                try {
                    Class<?> cls = Class.forName("android.os.SystemProperties");
                    // SystemProperties is reached by reflection. Any failure, including a null
                    // result failing getClass() below, leaves fixWords at its fallback.
                    Object propertyValue = cls.getMethod("get", String.class, String.class).invoke(cls, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    propertyValue.getClass();
                    fixWords = (String) propertyValue;
                } catch (Exception ignored) {
                }
                // Parsed longs are collected in order, and parsing stops at the first token that
                // is not a valid long while keeping the earlier ones; for example, "5,x,7" gives
                // [5].
                GrowableList fixIds = ListUtil.newBuilder();
                for (String next : (List<String>) TextUtil.split(fixWords, new char[]{','})) {
                    try {
                        fixIds.add(Long.valueOf(Long.parseLong(next)));
                        continue;
                    } catch (NumberFormatException ignored) {
                    }
                    break;
                }
                GrowableList builtIds = ListUtil.build(fixIds);
                builtIds.getClass();
                // The ids are copied into a primitive array because BitSet.valueOf takes a long[].
                long[] words = new long[builtIds.getSize()];
                ListIterator idIterator = builtIds.listIterator(0);
                int index = 0;
                while (true) {
                    GrowableListIterator iterator = (GrowableListIterator) idIterator;
                    if (iterator.hasNext()) {
                        words[index] = ((Number) iterator.next()).longValue();
                        index++;
                    } else {
                        // Bit n of word k becomes bit index 64*k+n, so words [1, 2] set bits 0 and
                        // 65, and trailing zero words are ignored.
                        BitSet fixBits = BitSet.valueOf(words);
                        // size() counts the allocated bits, 128 in the example above, and serves
                        // only as the capacity for the index set.
                        int size = fixBits.size();
                        // size() is zero when there were no words or only zero words, and that
                        // case returns EmptySet.
                        if (size != 0) {
                            IndexSet fixSet = new IndexSet(size);
                            // The usual walk over set bits; the MAX_VALUE check stops bit + 1 from
                            // overflowing to a negative start.
                            for (int bit = fixBits.nextSetBit(0); bit >= 0; bit = fixBits.nextSetBit(bit + 1)) {
                                if (fixBits.get(bit)) {
                                    fixSet.add(Integer.valueOf(bit));
                                }
                                if (bit == Integer.MAX_VALUE) {
                                    break;
                                }
                            }
                            IndexMap backing = fixSet.backing;
                            // The backing map is sealed before the count check, and an empty
                            // result returns the shared IndexSet.EMPTY instead of the new set.
                            backing.seal();
                            return backing.count > 0 ? fixSet : IndexSet.EMPTY;
                        }
                        return EmptySet.INSTANCE;
                    }
                }
        }
    }
}
