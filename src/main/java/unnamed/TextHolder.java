/*
 * Holds one String fixed at construction, and a null is stored as given.
 */
package unnamed;

public final class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
