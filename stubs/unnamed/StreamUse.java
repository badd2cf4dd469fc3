// Stand-in for CameraX's stream use case: a camera2 stream use case value.
package unnamed;

public final class StreamUse {
    public final long value;

    public StreamUse(long value) {
        this.value = value;
    }
}
