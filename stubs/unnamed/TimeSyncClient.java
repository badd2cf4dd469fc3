// Stand-in for the media library's SntpClient.
package unnamed;

public final class TimeSyncClient {
    public static final Object LOCK = new Object();
    public static boolean initialized;
    // Server time minus elapsed realtime, once initialized.
    public static long offsetMs;

    private TimeSyncClient() {
    }
}
