package unnamed;

import android.view.View;

/**
 * Gives views by index, plus a flag for whether any content exists.
 */
public abstract class ViewLookup {

    public abstract View getViewAt(int index);

    public abstract boolean hasContent();

}
