// Stand-in for an R8-renamed creation state.
package unnamed;

public enum v45 {
    PENDING,
    CREATING,
    CREATED
}
