// Stand-in for the fragment manager (launched requests and fragments).
package unnamed;

import java.util.ArrayDeque;

public final class FragmentHost {
    public final ArrayDeque<PendingResult> pendingResults = new ArrayDeque<>();
    public final FragmentStore<Fragment> fragmentStore = new FragmentStore<>();
}
