/*
 * Bridges a Google Play services Task to one Kotlin callback: registered for both success and
 * failure, it passes either the result or the Exception to the same Function1.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** Hands a task's result (kind 27) or failure (kind 28) to a callback. */
public final class TaskListener implements OnSuccessListener<Object>, OnFailureListener {
    public final int kind;
    public final Function1 callback;

    public TaskListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        callback.invoke(result);
    }

    @Override
    public final void onFailure(Exception e) {
        // The callback gets the bare Exception with nothing marking it as a failure, so it must
        // tell the two apart itself.
        callback.invoke(e);
    }
}
