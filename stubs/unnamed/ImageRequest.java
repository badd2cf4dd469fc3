// Stand-in for Fresco's image request.
package unnamed;

public final class ImageRequest {
}
