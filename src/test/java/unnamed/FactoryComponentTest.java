/*
 * Builds each variant of ComponentFactory through make and checks what its invoke() returns. The
 * result is a different kind of object for each integer, so every test casts the Object it gets to
 * the type that variant must yield. A variant that changes its return type fails with
 * ClassCastException rather than with an assertion. describe turns stream-combination lists into
 * text that can be compared. The modules test fills the static ModulesPackageList.packages and
 * clears it in a finally block, so other tests always see it empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;

import com.facebook.react.bridge.ModuleSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class FactoryComponentTest {
    /**
     * Each call uses a new factory, so no two results share factory state. For example, variant 0
     * yields a handler on a new looper thread every time.
     */
    private static Object make(int variant) {
        return new ComponentFactory(variant).invoke();
    }

    /**
     * Writes each SurfaceCombo as "kind size;" for each of its surfaces and joins the combos with
     * "|". For example, one combo holding two PRIV 1080p surfaces becomes "PRIV S1080P_16_9;PRIV
     * S1080P_16_9;".
     */
    private static String describe(Object combos) {
        List<String> out = new ArrayList<>();
        for (Object combo : (List<?>) combos) {
            StringBuilder text = new StringBuilder();
            for (SurfaceSpecs spec : ((SurfaceCombo) combo).surfaces) {
                text.append(spec.kind).append(' ').append(spec.size).append(';');
            }
            out.add(text.toString());
        }
        return String.join("|", out);
    }

    @Test
    public void handlerRunsOnANewWorkerThreadEachCall() {
        Handler first = (Handler) make(0);
        Handler second = (Handler) make(0);
        assertEquals("FrescoAnimationWorker", first.getLooper().getThread().getName());
        assertNotSame(first.getLooper(), second.getLooper());
        // Quitting both loopers ends the worker threads, so they don't outlive the test.
        first.getLooper().quit();
        second.getLooper().quit();
    }

    @Test
    public void codecTablesPerProfile() {
        Map<?, ?> table = (Map<?, ?>) make(8);
        // The keys must follow CodecProfile declaration order and cover every profile, so the
        // table is an ordered map.
        assertEquals(Arrays.asList(CodecProfile.values()), new ArrayList<>(table.keySet()));
        Map<Integer, Map<String, List<String>>> full = ((CodecConfig) table.get(CodecProfile.FULL)).groups;
        assertEquals(7, full.get(0).size());
        assertEquals(Arrays.asList("video/x-vnd.on2.vp8", CodecMimeTypes.VIDEO_VP), new ArrayList<>(full.get(1).keySet()));
        Map<Integer, Map<String, List<String>>> vp = ((CodecConfig) table.get(CodecProfile.BASIC_WITH_VP)).groups;
        assertEquals(Arrays.asList(CodecMimeTypes.VIDEO_VP), new ArrayList<>(vp.get(1).keySet()));
        assertEquals(Arrays.asList(CodecMimeTypes.VIDEO_PRIMARY, CodecMimeTypes.VIDEO_THIRD),
                new ArrayList<>(((CodecConfig) table.get(CodecProfile.MINIMAL)).groups.get(0).keySet()));
        // The two default profiles must be separate objects rather than one shared config.
        assertNotSame(table.get(CodecProfile.DEFAULT_PRIMARY), table.get(CodecProfile.DEFAULT_SECONDARY));
        assertEquals(Arrays.asList("audio/vorbis", CodecMimeTypes.AUDIO_EXTRA), make(10));
    }

    @Test
    public void keyMapsGiveCodesAndValues() {
        Map<?, ?> codes = (Map<?, ?>) make(18);
        // Variant 18 maps 54 key codes to code names, and variant 19 maps codes to key values. A
        // letter code such as 29 has a name but no value entry.
        assertEquals(54, codes.size());
        assertEquals("KeyA", codes.get(29));
        assertEquals("Digit0", codes.get(7));
        assertEquals("Enter", codes.get(23));
        Map<?, ?> values = (Map<?, ?>) make(19);
        assertEquals(" ", values.get(62));
        assertEquals("Shift", values.get(60));
        assertFalse(values.containsKey(29));
        // The Pattern from variant 3 splits on hyphen, slash and space alike, so "a-b/c d" gives
        // four parts.
        assertEquals(Arrays.asList("a", "b", "c", "d"), Arrays.asList(((java.util.regex.Pattern) make(3)).split("a-b/c d")));
    }

    @Test
    public void streamCombinationTables() {
        String combos = describe(make(13));
        // Variant 13 yields 20 combos, and only the first three are pinned by the prefix check.
        assertEquals(20, combos.split("\\|").length);
        assertTrue(combos.startsWith("PRIV S1080P_16_9;|PRIV S720P_16_9;|PRIV S1080P_16_9;PRIV MAXIMUM_16_9;|"));
        assertEquals("PRIV S1080P_16_9;PRIV S1080P_16_9;|PRIV S1080P_16_9;PRIV S1440P_16_9;|"
                + "PRIV S1080P_16_9;PRIV UHD;|PRIV S1080P_16_9;YUV S1080P_16_9;PRIV S1080P_16_9;", describe(make(14)));
    }

    @Test
    public void backportedFixIdsFromWordList() {
        String key = "ro.build.backported_fixes.alias_bitset.long_list";
        ShadowSystemProperties.override(key, "5,1");
        // Each comma-separated entry is a 64-bit word, and bit b of word w becomes id w*64+b. So
        // "5,1" gives bits 0 and 2 of word 0 plus bit 0 of word 1, which is {0, 2, 64}. In this
        // test variants -1 and 29 both read this property.
        assertEquals(Set.of(0, 2, 64), make(-1));
        // Parsing stops at the first bad entry.
        ShadowSystemProperties.override(key, "3,x,7");
        // "3" sets bits 0 and 1, then "x" stops parsing, so 7 is never read.
        assertEquals(Set.of(0, 1), make(29));
        ShadowSystemProperties.override(key, "-1");
        // "-1" has all 64 bits of word 0 set.
        assertEquals(64, ((Set<?>) make(29)).size());
        ShadowSystemProperties.override(key, "0,0");
        // Words that set no bits give the shared EmptySet instance, not a newly built empty set.
        assertSame(EmptySet.INSTANCE, make(29));
        ShadowSystemProperties.override(key, "");
        assertSame(EmptySet.INSTANCE, make(29));
    }

    @Test
    public void modulesPackagesAndViewManagers() {
        assertTrue(make(11) instanceof ModulesPackageList);
        // make(12) reads this static list. ["b", 1] comes back as [1, "b"].
        ModulesPackageList.packages.addAll(Arrays.asList("b", 1));
        try {
            assertEquals(Arrays.asList(1, "b"), make(12));
        } finally {
            ModulesPackageList.packages.clear();
        }
        Map<?, ?> gestures = (Map<?, ?>) make(25);
        assertEquals(Arrays.asList("RNGestureHandlerRootView", "RNGestureHandlerButton", "RNGestureHandlerDetector"),
                new ArrayList<>(gestures.keySet()));
        // Each ModuleSpec's provider records the factory kind that will build its manager: 15 for
        // the detector and 5 for the debugging overlay.
        assertEquals(15, ((GestureManagerFactory) ((ModuleSpec) gestures.get("RNGestureHandlerDetector")).provider).kind);
        ModuleSpec overlay = (ModuleSpec) ((Map<?, ?>) make(6)).get("DebuggingOverlay");
        assertEquals(5, ((OverlayManagerFactory) overlay.provider).kind);
        assertEquals("setHasChildPressedStateDelay", ((java.lang.reflect.Method) make(22)).getName());
    }

    @Test
    public void brandCheckIsExact() {
        ShadowBuild.setBrand("Google");
        // The brand check is case-sensitive, so only lowercase "google" matches.
        assertEquals(false, make(20));
        ShadowBuild.setBrand("google");
        assertEquals(true, make(20));
    }

    @Test(expected = IllegalStateException.class)
    public void typeVariantAlwaysThrows() {
        // Variant 17 throws IllegalStateException on every call.
        make(17);
    }
}
