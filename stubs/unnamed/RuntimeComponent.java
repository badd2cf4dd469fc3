// Stand-in for the generated runtime component.
package unnamed;

public final class RuntimeComponent {
    public CachedProvider rootProvider;
    public ContextInstance contextInstance;
    public CachedProvider compositeProvider;
    public ContextValueFactory valueFactory;
    public CachedProvider pairProvider;
    public CachedProvider mainProvider;
}
