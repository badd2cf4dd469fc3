// Stand-in for an R8-renamed owner type; callers only pass it along.
package unnamed;

public interface ze7 {
}
