// Stand-in for Fresco's CacheKey.
package unnamed;

public interface ImageCacheKey {
}
