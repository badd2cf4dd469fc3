// Stand-in for a listener event marker type.
package unnamed;

public interface ListenerEvent {
}
