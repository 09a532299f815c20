/*
 * View binding with a ConstraintLayout root, a toolbar, a nested content layout and two text
 * views. getRoot returns the root that was passed in.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class DetailScreenBinding implements ViewBinding {
    
    public final TextView messageText;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView subtitleText;

    /**
     * The parameters come in a different order from the fields. messageText and subtitleText share
     * a type, so swapping those arguments would still compile.
     */
    public DetailScreenBinding(ConstraintLayout rootView, TextView messageText, ConstraintLayout contentLayout,
                               MaterialToolbar toolbar, TextView subtitleText) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
