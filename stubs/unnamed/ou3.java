// Stand-in for the lifecycle library's observer, R8-renamed.
package unnamed;

public interface ou3 {
    void a(Object value);
}
