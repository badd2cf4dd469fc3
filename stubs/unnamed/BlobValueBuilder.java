// Stand-in for the generated builder of BlobValue.
package unnamed;

public final class BlobValueBuilder implements BlobBuilder {
    private int bitField;
    private int id;
    private f20 data = f20.X;

    @Override
    public BlobValueBuilder mergeFrom(BlobValue other) {
        if ((other.bitField & 1) != 0) {
            id = other.id;
        }
        if ((other.bitField & 2) != 0) {
            data = other.data;
        }
        bitField |= other.bitField;
        return this;
    }

    public BlobValue buildPartial() {
        BlobValue result = new BlobValue();
        result.bitField = bitField;
        result.id = id;
        result.data = data;
        return result;
    }

    // Sub-message merges build through this, so like buildPartial it leaves required fields unchecked.
    @Override
    public BlobValue build() {
        return buildPartial();
    }
}
