// Stand-in for the AndroidX activity result callback.
package unnamed;

public interface ActivityResultSink {
    void onResult(Object result);
}
