// Stand-in for a registry lookup result.
package unnamed;

public final class ResolvedEntry {
    public final Object value;

    public ResolvedEntry(Object value) {
        this.value = value;
    }
}
