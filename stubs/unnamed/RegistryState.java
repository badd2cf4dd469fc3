// Stand-in for a registry's state.
package unnamed;

public final class RegistryState {
    public static RegistryState create() {
        return new RegistryState();
    }
}
