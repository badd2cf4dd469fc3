// Stand-in for the list library's provider scope.
package unnamed;

public final class ProviderScope {
    public final Object source;

    public ProviderScope(Object source) {
        this.source = source;
    }
}
