// Stand-in for the androidx holder of backported fix states.
package unnamed;

public final class BackportedFixSet {
}
