// Stand-in for an R8-merged helper object a codec session keeps.
package unnamed;

public final class CheckHelper {
}
