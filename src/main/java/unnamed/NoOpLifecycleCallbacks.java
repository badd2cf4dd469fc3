/*
 * Implements the start and stop callbacks as empty bodies for subclasses to inherit.
 */
package unnamed;

public abstract class NoOpLifecycleCallbacks implements LifecycleCallbacks {
    @Override
    public void onStart() {}

    @Override
    public void onStop() {}
}
