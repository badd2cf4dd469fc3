// Stand-in for the play services safe-parcelable base class.
package unnamed;

import android.os.Parcelable;

public abstract class d2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
