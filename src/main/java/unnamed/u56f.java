/*
 * Interface for setting a window's callback and title.
 */
package unnamed;

import android.view.Window;

public interface u56f {
    void setWindowCallback(Window.Callback callback);
    void setWindowTitle(CharSequence charSequence);
}
