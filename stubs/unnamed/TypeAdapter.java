// Stand-in for the renderer's type-rendering transform.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TypeAdapter implements Function1<CallableDescriptor, String> {
    private final RendererHelper renderer;
    public final int kind;

    public TypeAdapter(RendererHelper renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public String invoke(CallableDescriptor type) {
        return renderer.renderType(type);
    }
}
