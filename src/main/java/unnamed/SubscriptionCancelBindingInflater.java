/*
 * Turns a LayoutInflater into a ready SubscriptionCancelBinding. invoke inflates the layout
 * without attaching it, looks up the toolbar and both buttons by id through find, and hands them
 * to the binding's constructor along with the root cast to ConstraintLayout. The single INSTANCE
 * keeps no state, so every call can share it.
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
 * Inflates activity_subscription_cancel into a SubscriptionCancelBinding, as the one-argument function its screen returns from
 * getBindingInflater. A missing view is reported by its id.
 */
public final class SubscriptionCancelBindingInflater extends FunctionReferenceImpl implements ResultFunction {
    public static final SubscriptionCancelBindingInflater INSTANCE = new SubscriptionCancelBindingInflater();

    private SubscriptionCancelBindingInflater() {
        // The arity 1 matches invoke, which takes exactly one argument: the LayoutInflater.
        super(1, SubscriptionCancelBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/ActivitySubscriptionCancelBinding;", 0);
    }

    /**
     * Returns the child with the given id, or throws NullPointerException carrying the id's
     * resource name. A layout that lacks a required view therefore fails at inflation, not later
     * at the view's first use.
     */
    private static View find(View root, int id) {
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
        // With a null parent and attach false, the returned view is the layout's own top view
        // rather than a parent, which is what lets it be cast to ConstraintLayout below.
        View root = layoutInflater.inflate(R.layout.activity_subscription_cancel, null, false);
        return new SubscriptionCancelBinding((ConstraintLayout) root,
                (MaterialToolbar) find(root, R.id.toolbar),
                (TextView) find(root, R.id.cancel_confirm),
                (TextView) find(root, R.id.cancel_keep));
    }
}
