// Stand-in for the encoder library's generated implementation of ProtoMessageInfo.
package unnamed;

import java.lang.annotation.Annotation;

/**
 * Uses Object equality, not the value equality that Annotation requires.
 */
public final class ProtoFieldFactory implements ProtoMessageInfo {
    private final int tag;

    public ProtoFieldFactory(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoMessageInfo.class;
    }
}
