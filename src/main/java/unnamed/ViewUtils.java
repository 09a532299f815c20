package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch feedback of tappable views (the main screen's tabs, the home buttons).
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * While the view is pressed it shrinks a little; it springs back when the touch ends. The touch is
     * not consumed, so the view's click listener still runs.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void applyClickFeedback(View view) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(0.92f).scaleY(0.92f).setDuration(100L).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(100L).start();
                    break;
                default:
                    break;
            }
            return false;
        });
    }
}
