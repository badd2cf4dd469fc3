// Stand-in for the CameraX use case class a config builds.
package unnamed;

public final class ExpectedTarget {
}
