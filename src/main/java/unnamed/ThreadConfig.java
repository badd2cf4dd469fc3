/*
 * Holds the one configurable executor of a camera thread setup, and equality, hashing and text all
 * depend on that field alone.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadConfig {
    public final Executor defaultCameraExecutor;

    public ThreadConfig(CameraTaskExecutor executor, int i) {
        // Bit 8 of i discards the passed executor: i=8 or 12 gives null, while i=4 keeps it.
        executor = (i & 8) != 0 ? null : executor;
        this.defaultCameraExecutor = executor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ThreadConfig) && Checks.areEqual(this.defaultCameraExecutor, ((ThreadConfig) obj).defaultCameraExecutor);
    }

    public final int hashCode() {
        Executor executor = this.defaultCameraExecutor;
        // The zero terms add nothing, so the hash is the executor's hash times 29791 with int
        // wraparound, or 0 when the executor is null.
        return ((((((0 * 31) + (executor == null ? 0 : executor.hashCode())) * 31) + 0) * 31) + 0) * 31;
    }

    public final String toString() {
        return "ThreadConfig(defaultLightweightExecutor=null, defaultBackgroundExecutor=null, defaultBlockingExecutor=null, defaultCameraExecutor=" + this.defaultCameraExecutor + ", defaultCameraHandler=null, defaultCameraHandlerFn=null, testOnlyScope=null)";
    }
}
