/*
 * Holds a kind plus a mutable position and length pair.
 */
package unnamed;

import android.view.View;

public final class Span {
    /**
     * A kind-0 span at position 0 with length 0.
     */
    public static final Span EMPTY = new Span(0, 0, 0);
    public final int kind;
    public int length;
    public int position;

    public Span(int i) {
        this.kind = i;
    }

    /**
     * The kind is the last argument, after position and length.
     */
    public Span(int i, int i2, int i3) {
        this.kind = i3;
        this.position = i;
        this.length = i2;
    }

    @Override // java.lang.Object
    public String toString() {
        // Only kind 0 gets a custom form such as "Span[position = 3, length = …". The length and
        // closing text are appended by ExceptionFactory.appendToString. Other kinds use Object's
        // default.
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append(getClass().getSimpleName());
                sb.append("[position = ");
                sb.append(this.position);
                sb.append(", length = ");
                return ExceptionFactory.appendToString(sb, this.length, "]");
            default:
                return super.toString();
        }
    }

    /**
     * Copies the view's left edge into position and its top edge into length. The right and bottom
     * values are read but discarded.
     */
    public void updateFromView(ViewHolder viewHolder) {
        View view = viewHolder.view;
        this.position = view.getLeft();
        this.length = view.getTop();
        view.getRight();
        view.getBottom();
    }
}
