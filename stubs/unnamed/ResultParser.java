// Stand-in for the result half of an activity result contract.
package unnamed;

import android.content.Intent;

public interface ResultParser {
    Object parseResult(Object request, int resultCode, Intent data);
}
