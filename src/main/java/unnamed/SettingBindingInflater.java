/*
 * Inflates the settings layout and wraps it in a binding, together with five rows, a toolbar and a
 * version label looked up by id. Every lookup goes through find, which fails at once with the
 * resource name of the absent id. A layout change therefore shows up at inflation time instead of
 * as a later null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * Inflates activity_setting into a SettingsLinearBinding, as the one-argument function that
 * SettingActivity returns from getBindingInflater. A missing view is reported by its id.
 */
public final class SettingBindingInflater extends FunctionReferenceImpl implements ResultFunction {
    public static final SettingBindingInflater INSTANCE = new SettingBindingInflater();

    private SettingBindingInflater() {
        // Arity 1, plus the owner class, name and JVM signature that describe this function
        // reference; flags 0.
        super(1, SettingsLinearBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/ActivitySettingBinding;", 0);
    }

    /**
     * Searches root's descendants for id; on a miss it throws with the full resource name, e.g.
     * package:id/tv_version.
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
        // Kotlin's parameter check: a null inflater throws, naming p0.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View root = layoutInflater.inflate(R.layout.activity_setting, null, false);
        // Java evaluates arguments left to right, so when several views are absent, the first one
        // in this list (ll_language before the rest) is the one reported.
        return new SettingsLinearBinding((ConstraintLayout) root,
                (LinearLayout) find(root, R.id.ll_language),
                (LinearLayout) find(root, R.id.ll_feedback),
                (LinearLayout) find(root, R.id.ll_privacy),
                (LinearLayout) find(root, R.id.ll_rate),
                (LinearLayout) find(root, R.id.ll_subscription),
                (MaterialToolbar) find(root, R.id.toolbar),
                (TextView) find(root, R.id.tv_version));
    }
}
