// Stand-in for Fresco's SimpleCacheKey.
package unnamed;

public final class SimpleCacheKey implements ImageCacheKey {
    public final String keyString;

    public SimpleCacheKey(String keyString) {
        this.keyString = keyString;
    }

    // Keys with the same text name the same image.
    @Override
    public boolean equals(Object o) {
        return o instanceof SimpleCacheKey && keyString.equals(((SimpleCacheKey) o).keyString);
    }

    @Override
    public int hashCode() {
        return keyString.hashCode();
    }
}
