// Stand-in for the transport library's pre-request context.
package unnamed;

public final class PrequestContext {
}
