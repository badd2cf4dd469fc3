/*
 * Holds fourteen final strings and flattens them into an Android Parcel, each written under its
 * own numeric id from 1 to 14. The constructor only stores its arguments. writeToParcel opens a
 * section with g48.i, writes every string through g48.d, then closes the section with g48.j, using
 * the position the opening call returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringBundleParcelable extends d2 {
    /**
     * Android looks up a public static CREATOR field to rebuild Parcelable objects from a Parcel;
     * this one is supplied by ParcelableCreator with argument 16.
     */
    public static final Parcelable.Creator<StringBundleParcelable> CREATOR = new ParcelableCreator(16);

    public final String part1;

    public final String part10;

    public final String part11;

    public final String part12;

    public final String part13;

    public final String part14;

    public final String part2;

    public final String part3;

    public final String part4;

    public final String part5;

    public final String part6;

    public final String part7;

    public final String part8;

    public final String part9;

    /**
     * Each argument is stored unchanged in the field with the same number, and no null check is
     * made.
     */
    public StringBundleParcelable(
        String part1,
        String part2,
        String part3,
        String part4,
        String part5,
        String part6,
        String part7,
        String part8,
        String part9,
        String part10,
        String part11,
        String part12,
        String part13,
        String part14
    ) {
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = part6;
        this.part7 = part7;
        this.part8 = part8;
        this.part9 = part9;
        this.part10 = part10;
        this.part11 = part11;
        this.part12 = part12;
        this.part13 = part13;
        this.part14 = part14;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is kept so that the closing g48.j call at the end can finish
        // the section this call began.
        int headerPosition = g48.i(parcel, 20293);
        // The ids follow the part numbers, not the order the fields are declared in, so part10 is
        // written under id 10. A reader that matches on these ids depends on this mapping staying
        // fixed.
        g48.d(parcel, 1, this.part1);
        g48.d(parcel, 2, this.part2);
        g48.d(parcel, 3, this.part3);
        g48.d(parcel, 4, this.part4);
        g48.d(parcel, 5, this.part5);
        g48.d(parcel, 6, this.part6);
        g48.d(parcel, 7, this.part7);
        g48.d(parcel, 8, this.part8);
        g48.d(parcel, 9, this.part9);
        g48.d(parcel, 10, this.part10);
        g48.d(parcel, 11, this.part11);
        g48.d(parcel, 12, this.part12);
        g48.d(parcel, 13, this.part13);
        g48.d(parcel, 14, this.part14);
        g48.j(parcel, headerPosition);
    }
}
