// Stand-in for the play services R8-merged parcelable creators.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    // Picks the merged role; 16 reads a StringBundleParcelable.
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 16) {
            throw new IllegalStateException("no creator " + kind);
        }
        String[] parts = new String[14];
        // Unlike SafeParcelReader's object-header check, the opening header's field id is never
        // checked here, and a size that runs past the parcel's end is not rejected.
        int end = blockEnd(parcel);
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt() & 0xFFFF;
            parcel.setDataPosition(parcel.dataPosition() - 4);
            int fieldEnd = blockEnd(parcel);
            if (id >= 1 && id <= 14) {
                parts[id - 1] = parcel.readString();
            }
            parcel.setDataPosition(fieldEnd);
        }
        return new StringBundleParcelable(parts[0], parts[1], parts[2], parts[3], parts[4],
                parts[5], parts[6], parts[7], parts[8], parts[9], parts[10], parts[11], parts[12],
                parts[13]);
    }

    // Reads a block header and returns where the block's data ends.
    private static int blockEnd(Parcel parcel) {
        int header = parcel.readInt();
        int size = (header >>> 16) == 0xFFFF ? parcel.readInt() : header >>> 16;
        return parcel.dataPosition() + size;
    }

    @Override
    public Object[] newArray(int size) {
        return new StringBundleParcelable[size];
    }
}
