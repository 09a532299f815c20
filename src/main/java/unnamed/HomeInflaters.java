/*
 * Inflates fragment_home and builds its HomeBinding in one step, with find looking up each of the
 * ten required children. Each lookup throws on its own, so the first missing view stops
 * construction and is named by its id. The function-reference base records arity 1 and the inflate
 * name and signature. HOME_BINDING is the one shared instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * Inflates fragment_home into a HomeBinding (HOME_BINDING), as the one-argument function that
 * HomeFragment returns from getInflater. A missing view is reported by its id.
 */
public final class HomeInflaters extends FunctionReferenceImpl implements ResultFunction {
    public static final HomeInflaters HOME_BINDING = new HomeInflaters();

    private HomeInflaters() {
        super(1, HomeBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/FragmentHomeBinding;", 0);
    }

    /**
     * Returns the child with that id or throws, so callers can cast the result directly. The
     * message turns the id into its resource name through getResourceName.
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
        // The untyped argument is cast and checked for null before inflating, so a null inflater
        // fails here with an exception naming p0.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The root is inflated with no parent and attachToRoot false, so it comes back unattached
        // for the caller to place.
        View root = layoutInflater.inflate(R.layout.fragment_home, null, false);
        // Java evaluates arguments left to right, so the views are looked up in this order. For
        // example, a missing topBar is reported even if tvTime is also absent. The root cast
        // assumes fragment_home's root is a LinearLayout.
        return new HomeBinding((LinearLayout) root,
                (LinearLayout) find(root, R.id.topBar),
                (ImageView) find(root, R.id.ivSetting),
                (ImageView) find(root, R.id.ivVip),
                (LinearLayout) find(root, R.id.llSearch),
                (LinearLayout) find(root, R.id.llIdentify),
                (TextView) find(root, R.id.tvIdentify),
                (LinearLayout) find(root, R.id.llDiagnosis),
                (TextView) find(root, R.id.tvDiagnosis),
                (LinearLayout) find(root, R.id.llPromotion),
                (TextView) find(root, R.id.tvTime));
    }
}
