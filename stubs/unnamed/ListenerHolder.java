// Stand-in for Play services' connection-failed listener.
package unnamed;

public interface ListenerHolder {
    void onConnectionFailed(ErrorInfo result);
}
