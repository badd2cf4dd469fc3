// Stand-in for a registry lookup step that resolves a request to an entry.
package unnamed;

public interface EntryResolver {
    ResolvedEntry resolve(ResolveRequest request);
}
