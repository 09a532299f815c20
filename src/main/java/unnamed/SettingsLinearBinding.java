/*
 * View binding for a layout with a ConstraintLayout root, a toolbar, a title TextView and five
 * LinearLayouts. getRoot returns the root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class SettingsLinearBinding implements ViewBinding {

    public final LinearLayout buttonLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout sideLayout;
    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final MaterialToolbar toolbar;

    /**
     * The five LinearLayouts share a type, so only argument position tells them apart. Passing
     * them in any order other than content, header, footer, side, button still compiles but binds
     * the wrong views.
     */
    public SettingsLinearBinding(ConstraintLayout rootView, LinearLayout contentLayout, LinearLayout headerLayout,
                                 LinearLayout footerLayout, LinearLayout sideLayout, LinearLayout buttonLayout,
                                 MaterialToolbar toolbar, TextView titleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.sideLayout = sideLayout;
        this.buttonLayout = buttonLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
