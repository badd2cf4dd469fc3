/*
 * Under Robolectric, checks that two format strings resolve through the application context with
 * their arguments filled in.
 */
package com.velnera.sipcore;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.velnera.softphone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void stringsResolveThroughTheResourceApk() {
        Context context = RuntimeEnvironment.getApplication();
        // The expected text ends in a single ellipsis character, not three dots.
        assertEquals("Connecting to 100…", context.getString(R.string.sipcore_connecting_to, "100"));
        assertEquals("a, b", context.getString(R.string.exo_item_list, "a", "b"));
    }
}
