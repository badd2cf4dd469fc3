// Stand-in for an R8-renamed camera provider: its lock, futures, camera runtime and bindings.
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;

public final class za0 {
    public final Object a = new Object();
    // Initialize future, shutdown future and the camera runtime (an oc0 once set).
    public Object b;
    public f53 c;
    public Object d;
    public Context i;
    // Bound cameras by key, and the keys being bound.
    public final HashMap<Object, Object> g = new HashMap<>();
    public final HashSet<Object> h = new HashSet<>();

    public void f(Object runtime, Context context) {
        d = runtime;
        i = context;
    }
}
