// Stand-in for the double-checked provider that computes its value once.
package unnamed;

import java.util.function.Supplier;

public final class CachedProvider implements Supplier<Object> {
    private static final Object UNSET = new Object();
    private Supplier<?> source;
    private volatile Object value = UNSET;

    public CachedProvider(Supplier<?> source) {
        this.source = source;
    }

    @Override
    public Object get() {
        if (value == UNSET) {
            synchronized (this) {
                if (value == UNSET) {
                    // Unlike Dagger's DoubleCheck, a recursive get that yields a different value
                    // is not detected here.
                    value = source.get();
                    source = null;
                }
            }
        }
        return value;
    }
}
