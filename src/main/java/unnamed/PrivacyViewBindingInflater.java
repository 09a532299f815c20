/*
 * Turns a LayoutInflater into a PrivacyPolicyBinding for the privacy screen. A single shared
 * instance serves as a one-argument function. Its invoke inflates the layout detached, then looks
 * up the toolbar and the web view through find. find reports an absent view by its resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.view.PrivacyWebView;

/**
 * Inflates activity_privacy_view into a PrivacyPolicyBinding, as the one-argument function that
 * PrivacyViewActivity returns from getBindingInflater. A missing view is reported by its id.
 */
public final class PrivacyViewBindingInflater extends FunctionReferenceImpl implements ResultFunction {
    public static final PrivacyViewBindingInflater INSTANCE = new PrivacyViewBindingInflater();

    private PrivacyViewBindingInflater() {
        // These arguments give the arity, owner class, name and signature that describe the
        // function reference. invoke itself does not read them.
        super(1, PrivacyPolicyBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/ActivityPrivacyViewBinding;", 0);
    }

    /**
     * Throws NullPointerException with the resource name when the id is not in the inflated tree.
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
        // An argument that is not a LayoutInflater fails this cast with ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) o;
        // A null inflater throws here, naming the parameter p0.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View root = layoutInflater.inflate(R.layout.activity_privacy_view, null, false);
        // The root must be a ConstraintLayout. The constructor takes the root, the toolbar and the
        // web view, in that order.
        return new PrivacyPolicyBinding((ConstraintLayout) root,
                (MaterialToolbar) find(root, R.id.toolbar),
                (PrivacyWebView) find(root, R.id.webView));
    }
}
