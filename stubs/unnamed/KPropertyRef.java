// Stand-in for a Kotlin property reference to one renderer option.
package unnamed;

public final class KPropertyRef {
    public final int index;

    public KPropertyRef(int index) {
        this.index = index;
    }
}
