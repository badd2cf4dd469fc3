// Stand-in for the animation library's animated object.
package unnamed;

public interface AnimatedTarget {
}
