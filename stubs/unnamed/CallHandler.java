// Stand-in for the base of a platform-call handler.
package unnamed;

public abstract class CallHandler {
    public abstract Object execute(HandlerCall call, Responder respond);
}
