// Stand-in for the type library's base type: a plain resolved type holding its parts.
package unnamed;

import java.util.List;

public class BaseType implements Annotatable, TypeResolver, ResolvedType {
    private final TypeDescriptor descriptor;
    private final AnnotationSet annotations;
    private final boolean enabled;
    private final List entries;
    private final TypeSettings settings;

    // For subclasses that keep their parts elsewhere.
    protected BaseType() {
        this(null, null, false, null, null);
    }

    public BaseType(TypeDescriptor descriptor, AnnotationSet annotations, boolean enabled,
            List entries, TypeSettings settings) {
        this.descriptor = descriptor;
        this.annotations = annotations;
        this.enabled = enabled;
        this.entries = entries;
        this.settings = settings;
    }

    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public AnnotationSet getAnnotations() {
        return annotations;
    }

    public boolean isEnabled() {
        return enabled;
    }

    // A plain type is already resolved.
    public TypeResolver getResolver(ResolutionContext context) {
        return this;
    }

    public ResolvedType resolve(ResolutionContext context) {
        return this;
    }

    public List getEntries() {
        return entries;
    }

    public TypeSettings getSettings() {
        return settings;
    }
}
