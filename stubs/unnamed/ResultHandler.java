// Stand-in for the callbacks that receive an activity result or a service connection result.
package unnamed;

public interface ResultHandler {
    void deliverResult(Object result);

    void onConnectionResult(ErrorInfo connectionResult);
}
