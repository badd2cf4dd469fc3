// Stand-in for a library's lazily made shared instance, picked by kind.
package unnamed;

public final class SingletonHolder {
    public static SingletonHolder instance;

    public final int kind;
    public final int a;

    public SingletonHolder(int kind) {
        this.kind = kind;
        this.a = kind;
    }
}
