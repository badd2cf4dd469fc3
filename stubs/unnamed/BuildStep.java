// Stand-in for a registry build step.
package unnamed;

public interface BuildStep {
    RegistryState getState();
}
