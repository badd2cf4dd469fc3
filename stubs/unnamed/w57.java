// Stand-in for an R8-renamed callback-to-future adapter: a makes a future for the resolver.
package unnamed;

public final class w57 implements f53 {
    public final Object b;

    private w57(Object b) {
        this.b = b;
    }

    public static f53 a(Object resolver) {
        return new w57(resolver);
    }
}
