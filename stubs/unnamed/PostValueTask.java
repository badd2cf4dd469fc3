// Stand-in for LiveData's post-value runnable: takes the pending value and sets it.
package unnamed;

import androidx.lifecycle.b;

public final class PostValueTask implements Runnable {
    private final b liveData;

    public PostValueTask(b liveData) {
        this.liveData = liveData;
    }

    @Override
    public void run() {
        Object value;
        synchronized (liveData.a) {
            value = liveData.f;
            liveData.f = b.k;
        }
        liveData.j(value);
    }
}
