// Stand-in for the media library's event listener.
package unnamed;

public interface EventTarget {
}
