package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback of the photo picker's custom title bar (CustomTitleBar): mode 0 the back icon,
 * mode 1 the title. The view dims while it is pressed; the touch is not consumed, so the title bar's
 * own click handling still runs.
 */
public final class TitleTouchListener implements View.OnTouchListener {
    public final int mode;

    public TitleTouchListener(int mode) {
        this.mode = mode;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(1f);
                break;
            default:
                break;
        }
        return false;
    }
}
