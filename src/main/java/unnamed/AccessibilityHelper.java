/*
 * Bridges accessibility node-provider calls to a TouchExplorationHelper for virtual views inside
 * one host view. Node lookups copy the helper's AccessibilityNodeInfo for an id. Focus lookups
 * read the helper's accessibilityFocusedId or keyboardFocusedId. handleCommand routes each action
 * either to the host view or to the helper. Integer.MIN_VALUE in a focus id means no virtual view
 * holds that focus, and each change of accessibility focus redraws the host and sends an
 * accessibility event.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.WeakHashMap;

public final class AccessibilityHelper extends TaggedHolder2 {
  public final TouchExplorationHelper host;

  public AccessibilityHelper(TouchExplorationHelper helper) {
    super(3);
    this.host = helper;
  }

  @Override
  public final NodeInfoWrapper getSlot(int virtualViewId) {
    // AccessibilityNodeInfo.obtain makes a new instance from the helper's node, so the caller gets
    // its own object rather than the helper's.
    return new NodeInfoWrapper(AccessibilityNodeInfo.obtain(this.host.obtainNodeInfo(virtualViewId).info));
  }

  @Override
  public final NodeInfoWrapper getSlotAt(int focusType) {
    int virtualViewId;
    TouchExplorationHelper helper = this.host;
    // Any focus type other than accessibility focus reads keyboard focus.
    if (focusType == AccessibilityNodeInfo.FOCUS_ACCESSIBILITY) {
      virtualViewId = helper.accessibilityFocusedId;
    } else {
      virtualViewId = helper.keyboardFocusedId;
    }
    // Integer.MIN_VALUE marks that no virtual view holds the requested focus, so there is no node
    // to return.
    if (virtualViewId == Integer.MIN_VALUE) {
      return null;
    }
    return getSlot(virtualViewId);
  }

  @Override
  public final boolean handleCommand(int virtualViewId, int action, Bundle bundle) {
    TouchExplorationHelper helper = this.host;
    View view = helper.hostView;
    // Id -1 stands for the host view itself, so the action is performed by the real view and not
    // by the helper.
    if (virtualViewId == -1) {
      WeakHashMap weakHashMap = ViewCompat.a;
      return view.performAccessibilityAction(action, bundle);
    }
    // ACTION_FOCUS and ACTION_CLEAR_FOCUS request and clear keyboard focus.
    if (action != AccessibilityNodeInfo.ACTION_FOCUS) {
      if (action != AccessibilityNodeInfo.ACTION_CLEAR_FOCUS) {
        // ACTION_ACCESSIBILITY_FOCUS sets accessibility focus only while touch exploration is enabled; the previous
        // holder is cleared and notified first.
        if (action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) {
          AccessibilityManager accessibilityManager = helper.accessibilityManager;
          if (!accessibilityManager.isEnabled() || !accessibilityManager.isTouchExplorationEnabled()) {
            return false;
          }
          int focusedId = helper.accessibilityFocusedId;
          // Focusing the id that already holds focus returns false and sends no event. For
          // example, moving focus from id 2 to id 5 sends CLEARED for 2 and then FOCUSED for 5,
          // with a redraw before each event.
          if (focusedId != virtualViewId) {
            if (focusedId != Integer.MIN_VALUE) {
              helper.accessibilityFocusedId = Integer.MIN_VALUE;
              view.invalidate();
              helper.sendVirtualEvent(focusedId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
            }
            helper.accessibilityFocusedId = virtualViewId;
            view.invalidate();
            helper.sendVirtualEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
            return true;
          }
          return false;
        }
        // ACTION_CLEAR_ACCESSIBILITY_FOCUS clears accessibility focus only when this id holds it; other actions go to
        // the helper.
        if (action != AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS) {
          return helper.performVirtualAction(virtualViewId, action);
        }
        // Clearing an id that does not hold accessibility focus returns false and leaves state and
        // events untouched.
        if (helper.accessibilityFocusedId == virtualViewId) {
          helper.accessibilityFocusedId = Integer.MIN_VALUE;
          view.invalidate();
          helper.sendVirtualEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
          return true;
        }
        return false;
      }
      return helper.clearKeyboardFocus(virtualViewId);
    }
    return helper.requestKeyboardFocus(virtualViewId);
  }
}
