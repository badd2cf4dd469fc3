// Stand-in for androidx RecyclerView: a view group that keeps the children it detached.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public final ArrayList<View> detached = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
    }

    // Dispatches the child's detach to the RecyclerView that holds it.
    public static void J(View child) {
        if (child.getParent() instanceof RecyclerView) {
            ((RecyclerView) child.getParent()).detached.add(child);
        }
    }

    /**
     * Lays out nothing, unlike RecyclerView, which runs its layout manager here.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
