// Stand-in for CameraX's device quirks loader.
package unnamed;

public final class QuirkRegistry {
    /**
     * Starts empty, while CameraX's DeviceQuirks loads its quirks from the device.
     */
    public static QuirkHolder quirks = new QuirkHolder();

    private QuirkRegistry() {
    }

    public static QuirkHolder getQuirks() {
        return quirks;
    }
}
