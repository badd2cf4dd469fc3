// Stand-in for the media library's DashMediaSource.
package unnamed;

public final class DashSource {
    public long elapsedRealtimeOffsetMs;
    public int manifestsProcessed;
    public boolean refreshScheduled;

    public void processManifest(boolean scheduleRefresh) {
        manifestsProcessed++;
        refreshScheduled = scheduleRefresh;
    }
}
