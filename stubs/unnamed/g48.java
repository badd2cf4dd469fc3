// Stand-in for the play services safe-parcel writer.
package unnamed;

import android.os.Parcel;

// Each block is an int header (id in the low 16 bits, 0xFFFF marking a size int that follows)
// and then its data.
public final class g48 {
    private g48() {
    }

    // Starts a block and returns where its data begins.
    public static int i(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Ends the block begun at start by filling in its size.
    public static void j(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    // A null string is left out.
    public static void d(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = i(parcel, id);
            parcel.writeString(value);
            j(parcel, start);
        }
    }
}
