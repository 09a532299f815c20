package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads the promotion paywall's root (kind 8; InsetsListener: the reminder editor's) clear of the system bars. The insets are passed on
 * unchanged.
 */
public class InsetsDispatchListener implements OnApplyWindowInsetsListener {
    public final Object host;
    public final int kind;

    public InsetsDispatchListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
