// Stand-in for a registry lookup request.
package unnamed;

public final class ResolveRequest {
    public final EntryKey key;

    public ResolveRequest(EntryKey key) {
        this.key = key;
    }
}
