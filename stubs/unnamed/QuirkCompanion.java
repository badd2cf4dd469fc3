// Stand-in for the companion object of a CameraX quirk class.
package unnamed;

public final class QuirkCompanion {
}
