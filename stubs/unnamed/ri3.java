// Stand-in for an R8-renamed menu builder; callers only pass it along.
package unnamed;

public class ri3 {
}
