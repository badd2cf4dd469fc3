// Stand-in for Kotlin reflection's declaration name, R8-renamed.
package unnamed;

public final class dp3 {
    public final String name;

    public dp3(String name) {
        this.name = name;
    }
}
