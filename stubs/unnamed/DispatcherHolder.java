// Stand-in for the class that holds a dispatcher companion.
package unnamed;

public final class DispatcherHolder {
    public static final DispatcherCompanion INSTANCE = new DispatcherCompanion();
}
