// Stand-in for an R8-renamed record type descriptor: a is the record class.
package unnamed;

public final class wx3 {
    public final Class<?> a;

    public wx3(Class<?> a) {
        this.a = a;
    }
}
