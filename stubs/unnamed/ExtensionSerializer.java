// Stand-in for an R8-merged library class: kotlin-stdlib's MatcherMatchResult (a regex match over its
// input), the media session manager role, and protobuf-lite's ExtensionWriter of an extendable message.
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

public final class ExtensionSerializer {
    public final int kind;
    public Object primary;
    public Object secondary;
    private final Matcher matcher;
    private Iterator<Map.Entry<Integer, f20>> entries;
    private Map.Entry<Integer, f20> next;

    public ExtensionSerializer(Matcher matcher, CharSequence input) {
        this.kind = 0;
        this.matcher = matcher;
        this.primary = input;
    }

    public ExtensionSerializer(int kind, boolean unused) {
        this.kind = kind;
        this.matcher = null;
    }

    public ExtensionSerializer(GeneratedMessageBase message) {
        this.kind = 0;
        this.matcher = null;
        entries = message.extensions.entrySet().iterator();
        next = entries.hasNext() ? entries.next() : null;
    }

    public List<String> getGroupValues() {
        return new MatchGroupList(matcher.toMatchResult());
    }

    // With no pid known, the package's grant is asked instead of the process's.
    public boolean hasPermission(CallerInfo caller, String permission) {
        Context context = (Context) primary;
        if (caller.pid < 0) {
            return context.getPackageManager().checkPermission(permission, caller.packageName) == 0;
        }
        return context.checkPermission(permission, caller.pid, caller.uid) == 0;
    }

    // Writes the extensions numbered below end, going on where the last call stopped.
    public void writeUntil(int end, zy output) {
        while (next != null && next.getKey() < end) {
            output.z(next.getValue());
            next = entries.hasNext() ? entries.next() : null;
        }
    }
}
