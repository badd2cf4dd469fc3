// Stand-in for CameraX's target config options.
package unnamed;

public final class ConfigKeys {
    public static final ConfigKey TARGET_CLASS = new ConfigKey("camerax.core.target.class");
    public static final ConfigKey TARGET_NAME = new ConfigKey("camerax.core.target.name");

    private ConfigKeys() {
    }
}
