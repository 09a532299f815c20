package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a paywall's content clear of the system bars: kind 22 the image paywall's content (the
 * navigation bar), kind 8 the promotion paywall's root (all bars). The insets are passed on unchanged.
 */
public final class InsetsDispatchListener implements OnApplyWindowInsetsListener {
    public final Object host;
    public final int kind;

    public InsetsDispatchListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(kind == 22 ? WindowInsetsCompat.Type.navigationBars() : WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
