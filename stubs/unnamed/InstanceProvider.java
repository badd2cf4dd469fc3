// Stand-in for a dependency-injection provider.
package unnamed;

public interface InstanceProvider {
    Object get();
}
