// Stand-in for the document picker's cancelled result.
package unnamed;

import java.util.Collections;

public final class PickerCancelled extends PickerResult {
    public static final PickerCancelled CANCELLED = new PickerCancelled();

    private PickerCancelled() {
        super(Collections.emptyList());
    }
}
