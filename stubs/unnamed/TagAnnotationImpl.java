// Stand-in for the encoder library's generated implementation of TagAnnotation.
package unnamed;

import java.lang.annotation.Annotation;

/**
 * Equality is identity here, not Annotation's member-wise contract.
 */
public final class TagAnnotationImpl implements TagAnnotation {
    private final int tag;

    public TagAnnotationImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return TagAnnotation.class;
    }
}
