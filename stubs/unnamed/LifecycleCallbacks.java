// Stand-in for the image library's lifecycle callbacks.
package unnamed;

public interface LifecycleCallbacks {
    void onStart();

    void onStop();
}
