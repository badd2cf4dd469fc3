// Stand-in for R8-renamed ViewCompat helpers: a view's delegate and change notification.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import java.util.WeakHashMap;

public final class c76 {
    private static final WeakHashMap<View, ViewTagBundle> delegates = new WeakHashMap<>();

    private c76() {
    }

    public static ViewTagBundle e(View view) {
        return delegates.get(view);
    }

    public static void p(View view, ViewTagBundle delegate) {
        delegates.put(view, delegate);
    }

    // Tells accessibility services that the view's content changed, if any listen.
    public static void j(View view, int changeType) {
        AccessibilityManager manager =
                (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        // Always sends the event from the view itself, where ViewCompat hands most changes to the
        // parent's notifySubtreeAccessibilityStateChanged.
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(changeType);
        view.sendAccessibilityEventUnchecked(event);
    }
}
