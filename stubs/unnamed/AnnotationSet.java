// Stand-in for the type library's annotation set.
package unnamed;

public final class AnnotationSet {
}
