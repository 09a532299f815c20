package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/**
 * The group values of a match as a list: index 0 the whole match, then each group ("" for a group
 * that matched nothing).
 */
public final class RegexGroups extends AbstractList<String> {
    public final Matcher matcher;

    public RegexGroups(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public String get(int index) {
        String value = matcher.group(index);
        return value != null ? value : "";
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }
}
