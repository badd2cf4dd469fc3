// Stand-in for the document picker's request options.
package unnamed;

import android.net.Uri;
import java.io.Serializable;
import java.util.List;

public final class FilePickerRequest implements Serializable {
    public final transient Uri initialUri;
    public final List<String> mimeTypes;
    public final PickerKind pickerKind;
    public final boolean allowMultiple;

    public FilePickerRequest(Uri initialUri, List<String> mimeTypes, PickerKind pickerKind, boolean allowMultiple) {
        this.initialUri = initialUri;
        this.mimeTypes = mimeTypes;
        this.pickerKind = pickerKind;
        this.allowMultiple = allowMultiple;
    }
}
