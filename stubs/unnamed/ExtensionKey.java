// Stand-in for protobuf-lite's descriptor of one extension.
package unnamed;

public final class ExtensionKey {
    private final int number;

    public ExtensionKey(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
