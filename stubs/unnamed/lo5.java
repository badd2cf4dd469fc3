// Stand-in for an R8-renamed task: lock a, completed flag b, error e; e() runs the listeners.
package unnamed;

import java.util.ArrayList;

public final class lo5 {
    public final Object a = new Object();
    public boolean b;
    public Exception e;
    public final ArrayList<Runnable> c = new ArrayList<>();

    public void e() {
        ArrayList<Runnable> listeners = new ArrayList<>(c);
        c.clear();
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
