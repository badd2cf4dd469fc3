// Stand-in for the call a handler executes.
package unnamed;

public interface HandlerCall {
}
