/*
 * Input filter for a TextView that passes typed text through the shared TextFormatter according to
 * the formatter's mode. Mode 1 formats the incoming slice, modes 0 and 3 attach a lazily created
 * EmojiTextWatcher to the formatter, and any other mode leaves the text unchanged. Text is never
 * altered while the view is in edit mode.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    public EmojiTextWatcher watcher;

    @Override
    public CharSequence filter(
            CharSequence source,
            int start,
            int end,
            Spanned dest,
            int dstart,
            int dend
    ) {
        if (textView.isInEditMode())
            return source;

        final int mode = TextFormatter.getInstance().getMode();
        if (mode != 0) {
            if (mode == 1) {
                // Skips formatting when the view's whole current text is being set into an empty
                // destination, or when source is null.
                if (dend == 0 && dstart == 0 && dest.length() == 0 && source == textView.getText() || source == null) {
                    return source;
                }
                // Only the inserted slice is formatted; for example, source "abc" with start 1 and
                // end 3 becomes "bc".
                if (start != 0 || end != source.length()) {
                    source = source.subSequence(start, end);
                }
                return TextFormatter.getInstance().format(source, 0, source.length());
            }
            if (mode != 3)
                return source;
        }

        // Modes 0 and 3 register the watcher and leave the text unchanged.
        TextFormatter formatter = TextFormatter.getInstance();
        // The watcher is created on the first call and the same instance is reused on later calls.
        if (watcher == null)
            watcher = new EmojiTextWatcher(textView, this);

        formatter.addListener(watcher);

        return source;
    }


}
