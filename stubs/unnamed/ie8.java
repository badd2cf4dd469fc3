// Stand-in for Google Play services' Task under its R8 name: completes once, then runs its listeners.
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ie8<T> {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    // addOnSuccessListener(executor, listener)
    public ie8<T> f(Executor executor, OnSuccessListener<? super T> listener) {
        return listen(() -> {
            if (exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
    }

    // addOnFailureListener(listener): runs on the main thread.
    public ie8<T> d(OnFailureListener listener) {
        return listen(() -> {
            if (exception != null) {
                no5.a.execute(() -> listener.onFailure(exception));
            }
        });
    }

    public void setResult(T value) {
        complete(value, null);
    }

    public void setException(Exception e) {
        complete(null, e);
    }

    private ie8<T> listen(Runnable listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.run();
        return this;
    }

    private void complete(T value, Exception e) {
        List<Runnable> pending;
        synchronized (this) {
            // Unlike Play services' Task, there is no cancelled state and no trySetResult, so a
            // second completion always throws.
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : pending) {
            listener.run();
        }
    }
}
