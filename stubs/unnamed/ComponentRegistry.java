// Stand-in for the registry of module components.
package unnamed;

public final class ComponentRegistry {
    public static final ComponentRegistry DEFAULT = new ComponentRegistry();
}
