// Stand-in for CameraX's resolved feature group result.
package unnamed;

public final class ResolvedResult implements TaskCallbackResult {
    public final FeatureGroup group;

    public ResolvedResult(FeatureGroup group) {
        this.group = group;
    }
}
