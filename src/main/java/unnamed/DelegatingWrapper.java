/*
 * Forwards descriptor, annotations, enabled state, entries and settings straight to whatever
 * getDelegate returns. Resolution works differently: getResolver and resolve both go through
 * delegate, which hands the current delegate to wrapDelegate, so each subclass decides what
 * wrapper comes back.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingWrapper extends BaseType {
    @Override
    public final TypeDescriptor getDescriptor() {
        return getDelegate().getDescriptor();
    }

    @Override
    public final AnnotationSet getAnnotations() {
        return getDelegate().getAnnotations();
    }

    @Override
    public boolean isEnabled() {
        return getDelegate().isEnabled();
    }

    @Override
    public TypeResolver getResolver(ResolutionContext context) {
        return delegate(context);
    }

    @Override
    public ResolvedType resolve(ResolutionContext context) {
        return delegate(context);
    }

    /**
     * The context argument is not used, so the result depends only on getDelegate and
     * wrapDelegate. Both getResolver and resolve return this same value.
     */
    public BaseType delegate(ResolutionContext context) {
        BaseType inner = getDelegate();
        return wrapDelegate(inner);
    }

    @Override
    public final List getEntries() {
        return getDelegate().getEntries();
    }

    public abstract BaseType getDelegate();

    @Override
    public TypeSettings getSettings() {
        return getDelegate().getSettings();
    }

    public abstract DelegatingWrapper wrapDelegate(BaseType inner);
}
