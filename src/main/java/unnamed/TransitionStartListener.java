/*
 * Listens to an Android Transition. When the transition starts, it calls owner.v with the stored
 * target, the stored list and null. When the transition ends, it removes itself from the
 * transition.
 */
package unnamed;

import android.transition.Transition;

import java.util.ArrayList;

public final class TransitionStartListener implements Transition.TransitionListener {
    public final q32 owner;
    public final Object transitionTarget;
    public final ArrayList sharedElements;

    public TransitionStartListener(
            final q32 owner,
            final Object transitionTarget,
            final ArrayList sharedElements) {
        this.owner = owner;
        this.transitionTarget = transitionTarget;
        this.sharedElements = sharedElements;
    }

    @Override
    public final void onTransitionStart(final Transition transition) {
        // The third argument is always passed as null.
        owner.v(this.transitionTarget, this.sharedElements, null);
    }

    @Override
    public final void onTransitionEnd(final Transition transition) {
        // Removing the listener here stops it from being called again if the same Transition is
        // run later.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionCancel(final Transition transition) {}

    @Override
    public final void onTransitionPause(final Transition transition) {}

    @Override
    public final void onTransitionResume(final Transition transition) {}
}
