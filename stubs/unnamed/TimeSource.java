// Stand-in for a clock.
package unnamed;

public interface TimeSource {
    TimeSource SYSTEM = System::currentTimeMillis;

    long now();
}
