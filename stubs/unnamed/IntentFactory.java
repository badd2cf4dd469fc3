// Stand-in for the intent half of an activity result contract.
package unnamed;

import android.content.Intent;
import java.io.Serializable;

public interface IntentFactory {
    Intent createIntent(PickerRequest input, Serializable request);
}
