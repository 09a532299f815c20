package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a list row: the layout from the parent's context, laid out for the parent.
 */
public final class ExceptionFactory {

    private ExceptionFactory() {
    }

    public static View inflate(ViewGroup context, int layoutId, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(context.getContext()).inflate(layoutId, parent, attachToRoot);
    }
}
