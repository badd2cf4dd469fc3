// Stand-in for an R8-renamed Expo return type kind.
package unnamed;

public enum zu4 {
    MAP
}
