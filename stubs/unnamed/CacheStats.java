// Stand-in for Fresco's image cache statistics tracker.
package unnamed;

public final class CacheStats {
}
