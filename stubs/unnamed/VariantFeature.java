// Stand-in for a CameraX feature with variants.
package unnamed;

public final class VariantFeature extends CameraFeature {
    public VariantFeature(String name) {
        super(FeatureType.VARIANT, name);
    }
}
