// Stand-in for the list library's provider parent.
package unnamed;

public final class ProviderParent {
}
