// Stand-in for androidx LiveData, R8-renamed: value e, pending post f, version g, observers.
package androidx.lifecycle;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import unnamed.PostValueTask;

public abstract class b {
    // Marks an empty value or pending-post slot.
    public static final Object k = new Object();

    public final Object a = new Object();
    public volatile Object e;
    public volatile Object f = k;
    public int g;
    public final PostValueTask j = new PostValueTask(this);
    public final List<Consumer<Object>> observers = new ArrayList<>();

    public b() {
        e = k;
        g = -1;
    }

    public b(Object value) {
        e = value;
        g = 0;
    }

    public abstract void j(Object value);

    public static void a(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
        }
    }

    // Hands the current value to the initiator only, or to every observer when it is null.
    public void c(Consumer<Object> initiator) {
        if (initiator != null) {
            initiator.accept(e);
            return;
        }
        // Skips no inactive or already-current observers, unlike LiveData, which checks each
        // observer's active state and last version first.
        for (Consumer<Object> observer : new ArrayList<>(observers)) {
            observer.accept(e);
        }
    }
}
