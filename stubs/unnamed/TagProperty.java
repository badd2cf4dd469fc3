// Stand-in for the encoder library's generated implementation of ProtoField.
package unnamed;

import java.lang.annotation.Annotation;

/**
 * Equality is identity here, not Annotation's member-wise contract.
 */
public final class TagProperty implements ProtoField {
    private final int tag;

    public TagProperty(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoField.class;
    }
}
