// Stand-in for the screens library's mode base class, R8-renamed.
package unnamed;

public class e36 {
    public final String name;
    public final boolean clean;

    public e36(String name, boolean clean) {
        this.name = name;
        this.clean = clean;
    }
}
