// Stand-in for Kotlin reflection's classifier descriptor, R8-renamed.
package unnamed;

public class fk0 {
    public final String fqName;

    public fk0(String fqName) {
        this.fqName = fqName;
    }
}
