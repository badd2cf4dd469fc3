/*
 * Reacts to a non-null value by setting the fragment's view as the content view of fragment.l1,
 * but only while h1 is set. If the view already has a parent, the code logs an error instead. If
 * l1 is null, nothing happens.
 */
package unnamed;

import android.util.Log;
import android.view.View;

public final class DialogFragmentObserver implements ou3
{
    public final z91 fragment;

    public DialogFragmentObserver(z91 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object result) {
        // The cast comes before the null check, so a non-null value of another type throws
        // ClassCastException.
        if ((v33) result != null) {
            z91 fragment = this.fragment;
            if (fragment.h1) {
                View view = fragment.Q();
                if (view.getParent() == null) {

                    if (fragment.l1 != null) {

                        if (z22.M(Log.DEBUG)) {
                            Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + fragment.l1);
                        }
                        fragment.l1.setContentView(view);
                        return;
                    }
                    return;
                }
                Logger.error("DialogFragment can not be attached to a container view");
            }
        }
    }
}
