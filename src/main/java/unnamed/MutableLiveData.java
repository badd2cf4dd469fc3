/*
 * Writable subclass of androidx.lifecycle.b. j stores a value directly, and postValue stores one
 * and posts a task on a main-looper Handler.
 */
package unnamed;

import android.os.Looper;

public class MutableLiveData extends androidx.lifecycle.b {
  public MutableLiveData() {
  }

  public MutableLiveData(Object value) {
    super(value);
  }

  @Override
  public final void j(Object value) {
    androidx.lifecycle.b.a("setValue");
    this.g++;
    this.e = value;
    c(null);
  }

  public final void postValue(Object value) {
    boolean postTaskNeeded;
    synchronized (this.a) {
        // Only a call that finds f still equal to b.k posts a task. Calls made before that just
        // overwrite f, so several posts share one task.
        postTaskNeeded = this.f == androidx.lifecycle.b.k;
        this.f = value;
    }
    if (postTaskNeeded) {
      TaskExecutorHolder holder = TaskExecutorHolder.getInstance();
      PostValueTask postTask = this.j;
      MainThreadExecutor executor = holder.executor;
      // The Handler is created lazily, with a second check under executor.lock so that two threads
      // do not both create it.
      if (executor.mainHandler == null) {
        Object lock = executor.lock;
        synchronized (lock) {
          if (executor.mainHandler == null) {
            executor.mainHandler = MainThreadExecutor.createHandler(Looper.getMainLooper());
          }
        }
      }
      executor.mainHandler.post(postTask);
    }
  }
}
