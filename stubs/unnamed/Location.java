// Stand-in for a generated protobuf-lite message: an optional start and end.
package unnamed;

public final class Location extends x72 {
    public static final Location DEFAULT_INSTANCE = new Location();
    public static final MessageParser PARSER = Location::new;

    public int bitField;
    public int start;
    public int end;

    public Location() {
    }

    // Unknown fields are not kept.
    public Location(xl0 input, wp1 registry) throws ep2 {
        parse(input, registry);
    }

    public static LocationBuilder newBuilder(Location prototype) {
        return new LocationBuilder().mergeFrom(prototype);
    }

    @Override
    protected boolean read(xl0 input, wp1 registry, int tag, zy unknown) throws ep2 {
        if (tag == 8) {
            start = input.k();
        } else if (tag == 16) {
            end = input.k();
        } else {
            return false;
        }
        // Field 1 sets bit 1, field 2 bit 2.
        bitField |= tag >>> 3;
        return true;
    }

    // No field is required.
    @Override
    public boolean b() {
        return true;
    }

    @Override
    public void f(zy output) {
        if ((bitField & 1) != 0) {
            put(output, 1, start);
        }
        if ((bitField & 2) != 0) {
            put(output, 2, end);
        }
    }
}
