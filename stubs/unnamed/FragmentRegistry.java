// Stand-in for the fragment library's FragmentManager.
package unnamed;

import java.util.ArrayDeque;

public final class FragmentRegistry {
    public final ArrayDeque<LaunchRecord> launchedIntentSenders = new ArrayDeque<>();
    public final FragmentStore<FragmentEntry> fragmentStore = new FragmentStore<>();
}
