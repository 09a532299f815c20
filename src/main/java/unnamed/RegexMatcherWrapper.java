package unnamed;

import java.util.regex.Matcher;

/**
 * A successful whole-input match (what Kotlin's Regex.matchEntire returns): the matcher and the text
 * it matched, with the groups' values.
 */
public final class RegexMatcherWrapper {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatcherWrapper(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** Index 0 is the whole match, 1.. the groups; a group that took part in no match reads "". */
    public RegexGroups getGroupValues() {
        return new RegexGroups(matcher);
    }
}
