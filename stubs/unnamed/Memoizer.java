// Stand-in for the provider memoizer.
package unnamed;

import java.util.function.Supplier;

public final class Memoizer {
    private Memoizer() {
    }

    public static CachedProvider wrap(Supplier<?> source) {
        return source instanceof CachedProvider ? (CachedProvider) source : new CachedProvider(source);
    }
}
