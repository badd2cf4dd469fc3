/*
 * Read by PushHttp: url is the request base, and token is sent as X-Push-Token when it is not
 * null.
 */
package unnamed;

/** The push server configuration: its base url, and the device's push token once known. */
public final class PushAccount {
    public final String url;
    public final String token;

    public PushAccount(String url, String token) {
        this.url = url;
        this.token = token;
    }
}
