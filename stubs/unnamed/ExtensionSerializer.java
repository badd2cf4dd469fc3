// Stand-in for kotlin-stdlib's MatcherMatchResult (a regex match over its input) under the bundled
// code's name.
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class ExtensionSerializer {
    private final Matcher matcher;
    private final CharSequence input;

    public ExtensionSerializer(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public List<String> getGroupValues() {
        return new MatchGroupList(matcher.toMatchResult());
    }
}
