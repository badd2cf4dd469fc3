/*
 * A ContextHolder built from a push-message Bundle reads typed values from it: booleans, integers,
 * JSON arrays, plain strings and strings localized from resources. Keys written with the short
 * gcm.n. prefix fall back to the long gcm.notification. form. The holder reads a copy of the
 * bundle taken when it is constructed, so later changes to the caller's bundle are not seen.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.os.Bundle;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HoldersPushBundleTest {
    private static final String PKG = "com.velnera.softphone";

    /**
     * Arguments alternate key, value, key, value.
     */
    private static Bundle bundle(String... keysAndValues) {
        Bundle b = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            b.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return b;
    }

    @Test
    public void readsTypedValuesFromACopyOfThePushBundle() {
        Bundle data = bundle("gcm.n.sticky", "TRUE", "gcm.n.count", "7", "gcm.n.vibrate", "[1,2]",
                "from", "123", "google.c.a.e", "1", "n", "seven", "e", "", "j", "[1,", "b", "1");
        ContextHolder holder = new ContextHolder(data);
        // This key is added after construction, so its absence from the filtered bundle shows that
        // the holder copied the bundle.
        data.putString("google.c.a.later", "not copied");

        // "TRUE" and "1" both read as true, and a missing key reads as false.
        assertTrue(holder.getBoolean("gcm.n.sticky") && holder.getBoolean("b"));
        assertFalse(holder.getBoolean("gcm.n.absent"));
        assertEquals(Integer.valueOf(7), holder.getInteger("gcm.n.count"));
        assertEquals(2, holder.getJsonArray("gcm.n.vibrate").length());
        // An unparseable number or truncated JSON gives null rather than throwing.
        assertNull(holder.getInteger("n"));
        assertNull(holder.getInteger("e"));
        assertNull(holder.getJsonArray("j"));
        // Only "from" and "google.c.a.e" are kept. Every gcm. key and the other plain keys are
        // dropped.
        assertEquals(Set.of("from", "google.c.a.e"), holder.getFilteredBundle().keySet());
        assertEquals("title", ContextHolder.stripGcmPrefix("gcm.n.title"));
    }

    @Test
    public void shortGcmKeysFallBackToTheLongForm() {
        assertEquals("Long", new ContextHolder(bundle("gcm.notification.title", "Long")).getStringValue("gcm.n.title"));
        // When both forms are present, the short key wins.
        assertEquals("Short", new ContextHolder(bundle("gcm.n.title", "Short", "gcm.notification.title", "Long"))
                .getStringValue("gcm.n.title"));
        // Only the gcm.n. prefix has a long form.
        assertNull(new ContextHolder(bundle("gcm.notification.title", "Long")).getStringValue("title"));
        assertTrue(ContextHolder.hasNotificationFlag(bundle("gcm.notification.e", "1")));
        assertTrue(ContextHolder.hasNotificationFlag(bundle("gcm.n.e", "1")));
        // The flag must be the string "1"; "true" does not count.
        assertFalse(ContextHolder.hasNotificationFlag(bundle("gcm.n.e", "true")));
    }

    @Test
    public void localizedStringsNeedTheirResourceAndEveryArgument() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        ContextHolder formatted = new ContextHolder(bundle(
                "gcm.notification.body_loc_key", "exo_item_list", "gcm.n.body_loc_args", "[\"a\",\"b\"]"));
        // body_loc_key names a string resource and body_loc_args supplies its format arguments, so
        // ["a","b"] formats to "a, b".
        assertEquals("a, b", formatted.getLocalizedString(res, PKG, "gcm.n.body"));

        ContextHolder tooFew = new ContextHolder(bundle("body_loc_key", "exo_item_list", "body_loc_args", "[\"a\"]"));
        // One argument for a resource that took two above gives null, not a partly formatted
        // string.
        assertNull(tooFew.getLocalizedString(res, PKG, "body"));

        ContextHolder plain = new ContextHolder(bundle("body_loc_key", "sipcore_incoming_call"));
        assertEquals("Incoming call", plain.getLocalizedString(res, PKG, "body"));
        // An unknown resource name or a missing key gives null.
        assertNull(new ContextHolder(bundle("body_loc_key", "no_such_string")).getLocalizedString(res, PKG, "body"));
        assertNull(new ContextHolder(bundle()).getLocalizedString(res, PKG, "body"));
        // A literal body value wins over its loc key.
        assertEquals("Lit", new ContextHolder(bundle("body", "Lit", "body_loc_key", "exo_item_list"))
                .getLocalizedString(res, PKG, "body"));
    }
}
