// Stand-in for CameraX's config option key.
package unnamed;

public record ConfigKey(String id) {
}
