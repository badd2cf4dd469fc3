// Stand-in for Kotlin's read-only collection marker.
package unnamed;

public interface SequenceMarker {
}
