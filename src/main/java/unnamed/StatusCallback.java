/*
 * One method takes each event by name with its map payload.
 */
package unnamed;

import java.util.Map;

/** Where the module's events go: the host's JavaScript side. */
public interface StatusCallback {
    void onEvent(String event, Map<String, Object> payload);
}
