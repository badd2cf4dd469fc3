// Stand-in for Firebase's RemoteMessage under the bundled code's name: the push's extras, and its data
// map once built.
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class PushMessage {
    public final Bundle bundle;
    public Map<String, String> dataMap;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
