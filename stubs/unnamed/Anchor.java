// Stand-in for the media library's anchor a value is tied to.
package unnamed;

public final class Anchor {
}
