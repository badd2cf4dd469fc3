// Stand-in for Kotlin reflection's callable descriptor, R8-renamed.
package unnamed;

public final class l62 {
    // The module the declaration belongs to.
    public final vl3 module;

    public l62(vl3 module) {
        this.module = module;
    }
}
