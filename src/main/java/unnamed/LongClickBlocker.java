package unnamed;

import android.view.View;

/**
 * Long-click listener for the paywalls' policy text, which holds tappable links: it consumes the
 * long click, so no text selection or context menu opens there. kind tells the screen that set it.
 */
public final class LongClickBlocker implements View.OnLongClickListener {
    public final int kind;

    public LongClickBlocker(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
