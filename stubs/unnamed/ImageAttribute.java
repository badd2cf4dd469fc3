// Stand-in for the image library's image attribute marker.
package unnamed;

public interface ImageAttribute {
}
