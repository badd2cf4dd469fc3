// Stand-in for a callback told of a failure.
package unnamed;

public interface FailureCallback {
    void onError(Throwable e);
}
