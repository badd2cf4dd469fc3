// Stand-in for the consent library's dialog fragment.
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class ConsentDialogFragment {
    public Dialog dialog;
    // The dialog last reported cancelled.
    public DialogInterface cancelledDialog;

    public void onCancel(DialogInterface dialog) {
        cancelledDialog = dialog;
    }
}
