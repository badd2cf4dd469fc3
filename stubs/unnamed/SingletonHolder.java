// Stand-in for a library's shared instance holder.
package unnamed;

public final class SingletonHolder {
    public static SingletonHolder instance;

    public final int a;

    public SingletonHolder(int a) {
        this.a = a;
    }
}
