// Stand-in for the image library's cache mode.
package unnamed;

public enum CacheMode {
    AUTOMATIC
}
