// Stand-in for the encoder library's generated implementation of FieldTag.
package unnamed;

import java.lang.annotation.Annotation;

/**
 * Without equals or hashCode, two instances with equal tags stay unequal here, unlike the
 * Annotation contract's member comparison.
 */
public final class FieldTagImpl implements FieldTag {
    private final int tag;

    public FieldTagImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldTag.class;
    }
}
