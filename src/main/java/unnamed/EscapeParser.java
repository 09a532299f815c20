/*
 * Turns a backslash at the current offset into a token: a line break, a literal character, or a
 * plain backslash.
 */
package unnamed;

import java.util.regex.Pattern;

public final class EscapeParser extends AbstractTokenReader {
    // Escaped inline math "\(...\)" is not handled as an escape here.
    public static final Pattern INLINE_MATH_PATTERN;
    public static final Pattern SINGLE_CHAR_PATTERN;

    @Override // unnamed.AbstractTokenReader
    public TreeNode readToken() {
        // Returns null for this input, so no escape token is produced for it.
        if (matchPattern(INLINE_MATH_PATTERN) != null) {
            return null;
        }
        // Steps past the backslash; each branch below also consumes the character it turns into a
        // token.
        this.offset++;
        if (nextChar() == '\n') {
            NewlineToken token = new NewlineToken();
            this.offset++;
            return token;
        }
        // This is null at the end of the text, so a trailing backslash falls through to a literal
        // backslash token.
        String lastChar = this.offset < this.text.length() ? this.text.substring(this.offset, this.offset + 1) : null;
        if (lastChar != null && SINGLE_CHAR_PATTERN.matcher(lastChar).matches()) {
            // For example, "\*" yields a TextToken of "*" and leaves the offset two places past
            // the backslash.
            String escapedText = this.text.substring(this.offset, this.offset + 1);
            TextToken token2 = new TextToken(escapedText);
            this.offset++;
            return token2;
        }
        return wrapText("\\");
    }

    @Override // unnamed.AbstractTokenReader
    public char readChar() {
        return '\\';
    }

    static {
        Pattern pattern = EscapePatterns.SINGLE_CHAR;
        SINGLE_CHAR_PATTERN = pattern;
        Pattern compile = Pattern.compile("\\\\\\((.+?)\\\\\\)");
        INLINE_MATH_PATTERN = compile;
    }
}
