// Stand-in for a registry entry that hands lookups to a resolver.
package unnamed;

public final class DelegatingEntry extends RegisteredEntry {
    public final EntryResolver delegate;

    public DelegatingEntry(EntryResolver delegate) {
        this.delegate = delegate;
    }
}
