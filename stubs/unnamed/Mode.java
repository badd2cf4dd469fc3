// Stand-in for a generated protobuf-lite enum.
package unnamed;

public enum Mode {
    FALSE(0), TRUE(1);

    public final int number;

    Mode(int number) {
        this.number = number;
    }

    // Null for a number this enum does not know.
    public static Mode forNumber(int number) {
        for (Mode mode : values()) {
            if (mode.number == number) {
                return mode;
            }
        }
        return null;
    }
}
