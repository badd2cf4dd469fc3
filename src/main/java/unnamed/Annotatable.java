/*
 * Lets a type expose its AnnotationSet through one getter.
 */
package unnamed;

public interface Annotatable {
   AnnotationSet getAnnotations();
}
