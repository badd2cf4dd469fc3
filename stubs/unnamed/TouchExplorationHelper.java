// Stand-in for androidx ExploreByTouchHelper: virtual-view focus ids, nodes and events.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class TouchExplorationHelper {
    public final View hostView;
    public final AccessibilityManager accessibilityManager;
    public int accessibilityFocusedId = Integer.MIN_VALUE;
    public int keyboardFocusedId = Integer.MIN_VALUE;

    protected TouchExplorationHelper(View hostView) {
        this.hostView = hostView;
        this.accessibilityManager =
                (AccessibilityManager) hostView.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    // Handles an action on virtual view id other than the focus ones.
    public abstract boolean performVirtualAction(int id, int action);

    public NodeInfoWrapper obtainNodeInfo(int id) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(hostView, id);
        node.setAccessibilityFocused(accessibilityFocusedId == id);
        node.setFocused(keyboardFocusedId == id);
        return new NodeInfoWrapper(node);
    }

    // Sends an event of the given type from virtual view id through the host's parent.
    public boolean sendVirtualEvent(int id, int type) {
        ViewParent parent = hostView.getParent();
        if (id == Integer.MIN_VALUE || parent == null || !accessibilityManager.isEnabled()) {
            return false;
        }
        // androidx also fills the event from the virtual view's node; this stub sets only source
        // and package name.
        AccessibilityEvent event = AccessibilityEvent.obtain(type);
        event.setSource(hostView, id);
        event.setPackageName(hostView.getContext().getPackageName());
        return parent.requestSendAccessibilityEvent(hostView, event);
    }

    public boolean requestKeyboardFocus(int id) {
        // Unlike androidx, which returns false for the invalid id, requesting Integer.MIN_VALUE
        // here clears current focus and returns true.
        if ((!hostView.isFocused() && !hostView.requestFocus()) || keyboardFocusedId == id) {
            return false;
        }
        if (keyboardFocusedId != Integer.MIN_VALUE) {
            clearKeyboardFocus(keyboardFocusedId);
        }
        keyboardFocusedId = id;
        sendVirtualEvent(id, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    public boolean clearKeyboardFocus(int id) {
        if (keyboardFocusedId != id) {
            return false;
        }
        keyboardFocusedId = Integer.MIN_VALUE;
        sendVirtualEvent(id, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }
}
