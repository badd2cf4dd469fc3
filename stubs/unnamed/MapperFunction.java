// Stand-in for the renderer's transform for delegating-call arguments.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MapperFunction implements Function1<ValueParameterDescriptor, String> {
    public static final MapperFunction PARAMETER_RENDERER = new MapperFunction();

    @Override
    public String invoke(ValueParameterDescriptor parameter) {
        return parameter.getName().text();
    }
}
