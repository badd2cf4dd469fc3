// Stand-in for androidx ActionMenuView: A0 is its presenter, if any.
package androidx.appcompat.widget;

public final class ActionMenuView {
    public ActionMenuPresenter A0;
}
