// Stand-in for CameraX's mutable options bundle.
package unnamed;

import java.util.HashMap;

public final class ConfigStore {
    private final HashMap<ConfigKey, Object> options = new HashMap<>();

    public static ConfigStore create() {
        return new ConfigStore();
    }

    public Object retrieve(ConfigKey key, Object fallback) {
        return options.getOrDefault(key, fallback);
    }

    public void insert(ConfigKey key, Object value) {
        options.put(key, value);
    }
}
