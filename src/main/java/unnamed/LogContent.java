/*
 * Wraps one log string as a value object whose equality, hash and text form depend only on that
 * string.
 */
package unnamed;

public final class LogContent extends LogRecord {
    public final String content;

    public LogContent(String str) {
        this.content = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogContent) {
            // content must be non-null, since equals and hashCode both call methods on it.
            return this.content.equals(((LogContent) obj).content);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash comes only from content, so two equal instances always hash alike.
        return this.content.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.append(new StringBuilder("Log{content="), this.content, "}");
    }
}
