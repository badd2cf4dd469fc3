// Stand-in for the fragment library's FragmentStore.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FragmentStore {
    public final List<FragmentEntry> active = new ArrayList<>();

    public FragmentEntry findByWho(String who) {
        for (FragmentEntry fragment : active) {
            if (fragment.who.equals(who)) {
                return fragment;
            }
        }
        return null;
    }
}
