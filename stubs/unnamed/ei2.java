// Stand-in for an R8-renamed closeable resource.
package unnamed;

public final class ei2 {
    public boolean a;

    public void close() {
        a = true;
    }
}
