// Stand-in for an R8-merged runnable: runs the task, then counts the latch down.
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class sh4 implements Runnable {
    public final Runnable a;
    public final int b;
    public final CountDownLatch c;

    public sh4(Runnable a, int b, CountDownLatch c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        a.run();
        c.countDown();
    }
}
