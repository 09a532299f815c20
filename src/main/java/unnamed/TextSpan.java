/*
 * Immutable span that ties text to a start and end position and an id.
 */
package unnamed;

public final class TextSpan {
    public final int start;
    public final int end;
    public final int id;
    public final String text;


    public TextSpan(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
        // The three-argument constructor always uses -1 as the id.
        this.id = -1;
    }


    public TextSpan(int start, int end, int id, String text) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.id = id;
    }
}
