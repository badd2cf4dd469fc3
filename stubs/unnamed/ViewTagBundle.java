// Stand-in for androidx AccessibilityDelegateCompat, as a view's tag-property delegate.
package unnamed;

public class ViewTagBundle {
}
