// Stand-in for androidx ActionMenuPresenter: k tells whether the overflow menu shows.
package androidx.appcompat.widget;

public final class ActionMenuPresenter {
    public boolean a;

    public boolean k() {
        return a;
    }
}
