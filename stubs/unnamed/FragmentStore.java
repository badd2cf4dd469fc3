// Stand-in for the fragment manager's store of active fragments, by their "who" key.
package unnamed;

import java.util.HashMap;

public final class FragmentStore<T> {
    public final HashMap<String, T> active = new HashMap<>();

    /**
     * Checks only this map's keys, whereas androidx's FragmentStore also searches each active
     * fragment's child fragments.
     */
    public T findByWho(String who) {
        return active.get(who);
    }
}
