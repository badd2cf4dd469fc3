// Stand-in for the AndroidX ContentInfoCompat builder interface.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    ContentPayload buildContentInfo();

    void setLinkUri(Uri uri);

    void setExtras(Bundle bundle);

    void setFlags(int flags);
}
