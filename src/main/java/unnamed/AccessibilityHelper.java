package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.WeakHashMap;

/**
 * Adapter that forwards node lookups and actions to the touch-exploration helper.
 */
public final class AccessibilityHelper extends TaggedHolder2 {
  public final TouchExplorationHelper host;

  public AccessibilityHelper(TouchExplorationHelper helper) {
    super(3);
    this.host = helper;
  }

  @Override
  public final NodeInfoWrapper getSlot(int i) {
    // obtain returns a copy, so callers may recycle it independently of the helper's node.
    return new NodeInfoWrapper(AccessibilityNodeInfo.obtain(this.host.obtainNodeInfo(i).info));
  }

  @Override
  public final NodeInfoWrapper getSlotAt(int i) {
    int i2;
    TouchExplorationHelper helper = this.host;
    // Focus type 2 means accessibility focus; any other type reads keyboard focus.
    if (i == 2) {
      i2 = helper.accessibilityFocusedId;
    } else {
      i2 = helper.keyboardFocusedId;
    }
    // Integer.MIN_VALUE marks that no virtual view holds this focus.
    if (i2 == Integer.MIN_VALUE) {
      return null;
    }
    return getSlot(i2);
  }

  @Override
  public final boolean handleCommand(int i, int i2, Bundle bundle) {
    TouchExplorationHelper helper = this.host;
    View view = helper.hostView;
    // Id -1 is the host view itself, so the action goes to the real view.
    if (i == -1) {
      WeakHashMap weakHashMap = ViewCompat.a;
      return view.performAccessibilityAction(i2, bundle);
    }
    // Actions 1 and 2 request and clear keyboard focus.
    if (i2 != 1) {
      if (i2 != 2) {
        // Action 64 sets accessibility focus only while touch exploration is enabled; the previous
        // holder is cleared and notified first.
        if (i2 == 64) {
          AccessibilityManager accessibilityManager = helper.accessibilityManager;
          if (!accessibilityManager.isEnabled() || !accessibilityManager.isTouchExplorationEnabled()) {
            return false;
          }
          int i3 = helper.accessibilityFocusedId;
          if (i3 != i) {
            if (i3 != Integer.MIN_VALUE) {
              helper.accessibilityFocusedId = Integer.MIN_VALUE;
              view.invalidate();
              // 65536 is the focus-cleared event type, 32768 the focused one.
              helper.sendVirtualEvent(i3, 65536);
            }
            helper.accessibilityFocusedId = i;
            view.invalidate();
            helper.sendVirtualEvent(i, 32768);
            return true;
          }
          return false;
        }
        // Action 128 clears accessibility focus only when this id holds it; other actions go to
        // the helper.
        if (i2 != 128) {
          return helper.performVirtualAction(i, i2);
        }
        if (helper.accessibilityFocusedId == i) {
          helper.accessibilityFocusedId = Integer.MIN_VALUE;
          view.invalidate();
          helper.sendVirtualEvent(i, 65536);
          return true;
        }
        return false;
      }
      return helper.clearKeyboardFocus(i);
    }
    return helper.requestKeyboardFocus(i);
  }
}
