// Stand-in for a generated protobuf-lite message: a required id and a byte payload.
package unnamed;

public final class BlobValue extends x72 {
    public static final BlobValue DEFAULT_INSTANCE = new BlobValue();
    public static final MessageParser PARSER = BlobValue::new;

    public int bitField;
    public int id;
    public f20 data = f20.X;

    public BlobValue() {
    }

    // Unknown fields are not kept.
    public BlobValue(xl0 input, wp1 registry) throws ep2 {
        parse(input, registry);
    }

    public static BlobValueBuilder newBuilder(BlobValue prototype) {
        return new BlobValueBuilder().mergeFrom(prototype);
    }

    @Override
    protected boolean read(xl0 input, wp1 registry, int tag, zy unknown) throws ep2 {
        if (tag == 8) {
            id = input.k();
        } else if (tag == 18) {
            data = input.readBytes();
        } else {
            return false;
        }
        // Field 1 sets bit 1, field 2 bit 2.
        bitField |= tag >>> 3;
        return true;
    }

    @Override
    public boolean b() {
        return (bitField & 1) != 0;
    }

    @Override
    public void f(zy output) {
        if ((bitField & 1) != 0) {
            put(output, 1, id);
        }
        if ((bitField & 2) != 0) {
            put(output, 2, data);
        }
    }
}
