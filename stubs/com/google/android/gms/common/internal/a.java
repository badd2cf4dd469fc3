// Stand-in for Play services' base client (scopes, failure listener, service request).
package com.google.android.gms.common.internal;

import java.util.Set;
import unnamed.ListenerWrapper;

public class a {
    public final Set<?> x;
    public ListenerWrapper o;
    public Object requestedAccessor;
    public Set<?> requestedScopes;

    public a(Set<?> scopes) {
        this.x = scopes;
    }

    // Asks for the remote service with these scopes; recorded here, as no service is bound.
    public void g(Object accessor, Set<?> scopes) {
        requestedAccessor = accessor;
        requestedScopes = scopes;
    }
}
