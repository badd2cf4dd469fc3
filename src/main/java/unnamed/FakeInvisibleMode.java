package unnamed;

public final class FakeInvisibleMode extends e36 {

    /**
     * Single shared instance named "invisible_fake", with clean set to false.
     */
    public static final FakeInvisibleMode INVISIBLE_FAKE =
            new FakeInvisibleMode("invisible_fake", false);

    public FakeInvisibleMode(String name, boolean clean) {
        super(name, clean);
    }
}
