// Stand-in for the document picker's result.
package unnamed;

import java.util.List;

public class PickerResult {
    public final List<?> files;

    public PickerResult(List<?> files) {
        this.files = files;
    }
}
