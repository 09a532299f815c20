package unnamed;

import android.view.View;

/**
 * Consumes long clicks on the paywalls' description texts, so their policy links open on a tap and
 * the text is never selected. kind tells the text (0 the video and promotion paywalls, 1 the image one,
 * 2 and 3 the quit dialog over the promotion and image paywalls).
 */
public final class LongClickBlocker2 implements View.OnLongClickListener {
    public final int kind;

    public LongClickBlocker2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
