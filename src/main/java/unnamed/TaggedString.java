/*
 * Immutable pairing of a text value with an enabled flag.
 */
package unnamed;

public final class TaggedString {
    public final boolean enabled;
    public final String text;

    public TaggedString(String text, boolean enabled) {
        this.enabled = enabled;
        this.text = text;
    }
}
