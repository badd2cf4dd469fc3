// Stand-in for the fragment library's Fragment.
package unnamed;

import android.content.Intent;

public class FragmentEntry {
    public final String who;
    public int lastRequestCode;
    public int lastResultCode;
    public Intent lastData;

    public FragmentEntry(String who) {
        this.who = who;
    }

    /**
     * Records its arguments in this stub, whereas androidx's Fragment.onActivityResult does
     * nothing by default.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        lastRequestCode = requestCode;
        lastResultCode = resultCode;
        lastData = data;
    }
}
