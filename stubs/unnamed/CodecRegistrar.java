// Stand-in for the merged helper that fills one codec group: each MIME type gets the codec names.
package unnamed;

import java.util.List;
import java.util.Map;

public final class CodecRegistrar {
    public final int group;
    private final Map<String, List<String>> target;

    public CodecRegistrar(int group, Map target) {
        this.group = group;
        this.target = target;
    }

    public void register(List<String> mimeTypes, List<String> codecNames) {
        for (String mimeType : mimeTypes) {
            target.put(mimeType, codecNames);
        }
    }
}
