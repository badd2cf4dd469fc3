// Stand-in for androidx's fragment.
package unnamed;

import android.content.Intent;

public class Fragment {
    public final String who;

    public Fragment(String who) {
        this.who = who;
    }

    // Fragments that launch activities override this.
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
