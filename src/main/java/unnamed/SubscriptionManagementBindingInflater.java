/*
 * Turns a LayoutInflater into a DetailScreenBinding for the subscription management layout. invoke
 * inflates the layout unattached, looks up four views by id through find, and passes them with the
 * root cast to ConstraintLayout. The single INSTANCE holds no state and is shared.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * Inflates activity_subscription_management into a DetailScreenBinding, as the one-argument function its screen returns from
 * getBindingInflater. A missing view is reported by its id.
 */
public final class SubscriptionManagementBindingInflater extends FunctionReferenceImpl implements ResultFunction {
    public static final SubscriptionManagementBindingInflater INSTANCE = new SubscriptionManagementBindingInflater();

    private SubscriptionManagementBindingInflater() {
        super(1, DetailScreenBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/ActivitySubscriptionManagementBinding;", 0);
    }

    private static View find(View root, int id) {
        // A missing view throws NullPointerException naming the id's resource name, so a layout
        // without one of these four ids fails right at inflation.
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View root = layoutInflater.inflate(R.layout.activity_subscription_management, null, false);
        // The argument order must match DetailScreenBinding's constructor: cancel text, card,
        // toolbar, plan text. The cancel and plan views are both TextViews, so swapping them would
        // still compile and cast, but it would bind the wrong views.
        return new DetailScreenBinding((ConstraintLayout) root,
                (TextView) find(root, R.id.subscription_cancel),
                (ConstraintLayout) find(root, R.id.subscription_card),
                (MaterialToolbar) find(root, R.id.toolbar),
                (TextView) find(root, R.id.subscription_plan));
    }
}
