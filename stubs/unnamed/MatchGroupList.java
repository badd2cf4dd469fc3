// Stand-in for kotlin-stdlib's MatchResult.groupValues list under the bundled code's name.
package unnamed;

import java.util.AbstractList;
import java.util.regex.MatchResult;

public final class MatchGroupList extends AbstractList<String> {
    private final MatchResult match;

    public MatchGroupList(MatchResult match) {
        this.match = match;
    }

    // A group that did not take part in the match gives "".
    @Override
    public String get(int index) {
        String group = match.group(index);
        return group != null ? group : "";
    }

    @Override
    public int size() {
        return match.groupCount() + 1;
    }
}
