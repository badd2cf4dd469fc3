// Stand-in for Kotlin reflection's declaration container that reflected members belong to.
package unnamed;

public final class BodyEventSet {
}
