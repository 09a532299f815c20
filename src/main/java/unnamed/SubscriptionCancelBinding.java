/*
 * Holds the views of the subscription cancel layout as fields, so the screen reads them directly
 * instead of looking each one up. getRoot hands back the layout's top ConstraintLayout for the
 * screen to display.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of activity_subscription_cancel (SubscriptionCancelActivity): the benefits reminder
 * with confirm (cancel) and keep buttons.
 */
public final class SubscriptionCancelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView confirmButton;
    public final TextView keepButton;

    /**
     * Every view arrives already found. The inflater passes the root, then the toolbar, then the
     * confirm button, then the keep button, in that order.
     */
    public SubscriptionCancelBinding(ConstraintLayout rootView, MaterialToolbar toolbar, TextView confirmButton, TextView keepButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.confirmButton = confirmButton;
        this.keepButton = keepButton;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
