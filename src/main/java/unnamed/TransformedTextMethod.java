/*
 * Wraps another TransformationMethod, or none if wrapped is null, and when TextFormatter's mode is
 * 1 runs its output through TextFormatter.format over the whole length. Layout-editor previews get
 * the text unchanged, and focus changes go straight to the wrapped method.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class TransformedTextMethod implements TransformationMethod {

    public final TransformationMethod wrapped;

    public TransformedTextMethod(TransformationMethod root) {
        wrapped = root;
    }

    @Override
    public final CharSequence getTransformation(CharSequence text, View view) {
        // isInEditMode is true only in the layout editor's preview, where formatting is skipped.
        if (view.isInEditMode()) return text;
        CharSequence current = wrapped != null 
                ? wrapped.getTransformation(text, view) : text;
        if (current != null && TextFormatter.getInstance().getMode() == 1) {
            current = TextFormatter.getInstance().format(current, 0, current.length());
        }
        return current;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sequence, boolean focused, int dir, Rect destRect) {
        if (wrapped != null) {
            wrapped.onFocusChanged(view, sequence, focused, dir, destRect);
        }
    }
}
