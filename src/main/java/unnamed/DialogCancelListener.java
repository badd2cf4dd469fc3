/*
 * Forwards a dialog cancel event to the held consent fragment, passing the fragment's own current
 * dialog; nothing happens while that dialog is null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final ConsentDialogFragment fragment;

    public DialogCancelListener(ConsentDialogFragment dialogFragment) {
        fragment = dialogFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Dialog dialog = fragment.dialog;
        if (dialog != null)
            fragment.onCancel(dialog);
    }
}
