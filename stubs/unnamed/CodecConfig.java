// Stand-in for a media library's codec config: group index to (MIME type to codec names).
package unnamed;

import java.util.List;
import java.util.Map;

public final class CodecConfig {
    public final Map<Integer, Map<String, List<String>>> groups;

    public CodecConfig(Map groups) {
        this.groups = groups;
    }
}
