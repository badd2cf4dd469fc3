/*
 * Thread factory whose kind picks the setup: 0 gives an unnamed thread at priority 1
 * (Thread.MIN_PRIORITY), 1 and 2 give fixed names, and any other value gets the last name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0:
                Thread thread = new Thread(runnable);
                thread.setPriority(1);
                return thread;
            case 1:
                return new Thread(runnable, "push-http");
            case 2:
                return new Thread(runnable, "pjsip-api");
            default:
                return new Thread(runnable, "ExoPlayer:AudioTrackReleaseThread");
        }
    }
}
