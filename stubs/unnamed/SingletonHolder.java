// Stand-in for a lazily made shared instance, picked by kind.
package unnamed;

public final class SingletonHolder {
    public final int kind;

    public SingletonHolder(int kind) {
        this.kind = kind;
    }
}
