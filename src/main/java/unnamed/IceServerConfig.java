/*
 * Holds one ICE server as read from the stored account JSON.
 */
package unnamed;

import java.util.List;

/** One ICE server of a registration: its URLs and, for TURN, the credentials. */
public final class IceServerConfig {
    /**
     * Null for servers without credentials; toAccountConfig turns a null into an empty string.
     */
    public final String username;
    public final String credential;
    public final List<String> urls;

    public IceServerConfig(String username, String credential, List<String> urls) {
        this.username = username;
        this.credential = credential;
        this.urls = urls;
    }
}
