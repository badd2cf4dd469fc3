// Stand-in for the image library's cache policy.
package unnamed;

public enum CachePolicy {
    NEVER
}
