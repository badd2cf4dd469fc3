// Stand-in for the lifecycle library's lifecycle owner, R8-renamed.
package unnamed;

public interface v33 {
}
