/*
 * Checks that AccessibilityHelper routes focus commands and other actions to a
 * TouchExplorationHelper subclass. That subclass logs virtual events and actions instead of
 * performing them, so the log shows exactly what the helper sent and in what order. Accessibility
 * and touch exploration are switched on through the shadow manager first, because the helper
 * refuses commands once touch exploration is off.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HoldersAccessibilityTest {
    @Test
    public void focusActionsMoveAccessibilityFocusBetweenVirtualViews() {
        Context context = RuntimeEnvironment.getApplication();
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        shadowOf(manager).setEnabled(true);
        shadowOf(manager).setTouchExplorationEnabled(true);
        View host = new View(context);
        new FrameLayout(context).addView(host);
        List<String> log = new ArrayList<>();
        AccessibilityHelper helper = new AccessibilityHelper(new TouchExplorationHelper(host) {
            @Override
            public boolean performVirtualAction(int id, int action) {
                log.add("action " + id + " " + action);
                return true;
            }

            @Override
            public boolean sendVirtualEvent(int id, int type) {
                log.add(id + ":" + type);
                return true;
            }
        });

        assertNull(helper.getSlotAt(2));
        // The first 64 on id 3 sends one 32768 event. Repeating it on the same id returns false
        // and sends nothing.
        assertTrue(helper.handleCommand(3, 64, null));
        assertFalse(helper.handleCommand(3, 64, null));
        // Moving to id 5 first sends 65536 for id 3 and then 32768 for id 5, so only one id ever
        // holds focus. Slot 2 then reports it is focused.
        assertTrue(helper.handleCommand(5, 64, null));
        assertTrue(helper.getSlotAt(2).info.isAccessibilityFocused());
        // 128 succeeds only for the id that currently holds focus.
        assertFalse(helper.handleCommand(3, 128, null));
        assertTrue(helper.handleCommand(5, 128, null));
        // Other actions, such as 16, go straight to performVirtualAction with their id.
        assertTrue(helper.handleCommand(7, 16, null));
        assertEquals(List.of("3:32768", "3:65536", "5:32768", "5:65536", "action 7 16"), log);

        shadowOf(manager).setTouchExplorationEnabled(false);
        // With touch exploration off, the same command that first succeeded is refused.
        assertFalse(helper.handleCommand(3, 64, null));
    }
}
