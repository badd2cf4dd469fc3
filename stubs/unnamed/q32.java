// Stand-in for the fragment library's framework transition helper, R8-renamed.
package unnamed;

import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

public final class q32 {
    // replaceTargets: the transition drops the old target views and takes the new ones.
    public void v(Object transition, ArrayList oldTargets, ArrayList newTargets) {
        // Unlike the fragment library: no recursion into a TransitionSet, no check that the
        // current targets equal oldTargets.
        Transition target = (Transition) transition;
        if (oldTargets != null) {
            for (Object view : oldTargets) {
                target.removeTarget((View) view);
            }
        }
        if (newTargets != null) {
            for (Object view : newTargets) {
                target.addTarget((View) view);
            }
        }
    }
}
