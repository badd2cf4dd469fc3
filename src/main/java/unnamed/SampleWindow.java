/*
 * An immutable value that copies a start time, a ratio and an end time from a builder, with
 * equality and hashing over all three.
 */
package unnamed;

import java.util.Objects;

public final class SampleWindow {
    public final long startMillis;
    public final float ratio;
    public final long endMillis;

    public SampleWindow(SampleWindowBuilder builder) {
        startMillis = builder.startMillis;
        ratio = builder.ratio;
        endMillis = builder.endMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SampleWindow)) {
            return false;
        }
        SampleWindow window = (SampleWindow) other;
        // Each field is compared directly, ratio with float ==, so two windows are equal only when
        // all three match exactly.
        return startMillis == window.startMillis
                && ratio == window.ratio
                && endMillis == window.endMillis;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(startMillis, ratio, endMillis);
    }
}
