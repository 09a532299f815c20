package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Gives views by index, plus a flag for whether any content exists.
 */
public abstract class ViewLookup {

    public abstract View getViewAt(int index);

    public abstract boolean hasContent();

    /** The descendant of rootView with that id, or null: androidx.viewbinding.ViewBindings.findChildViewById. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
