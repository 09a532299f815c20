/*
 * The object is a single function reference of arity 1, so Kotlin code can call it like
 * ListScreenBinding2::inflate. invoke inflates the layout with no parent and looks up its three
 * required children by id. If any child is missing, it throws NullPointerException with that
 * child's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * Inflates activity_language into a ListScreenBinding2 (toolbar, confirm button, language grid), as
 * the one-argument function that LanguageSettingActivity returns from getBindingInflater.
 */
public final class LanguageBindings extends FunctionReferenceImpl implements ResultFunction {
    public static final LanguageBindings INSTANCE = new LanguageBindings();

    private LanguageBindings() {
        // The arguments give the arity, the owner class, the function name and its JVM signature,
        // which Kotlin uses for the reference's name and equality.
        super(1, ListScreenBinding2.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/ActivityLanguageBinding;", 0);
    }

    /**
     * This check fails at inflation, naming the missing id, instead of letting a null view cause
     * an error later.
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
        // attachToRoot is false with no parent, so the activity attaches the root when it sets its
        // content view.
        View root = layoutInflater.inflate(R.layout.activity_language, null, false);
        // The casts require activity_language's root to be a RelativeLayout and each id to be of
        // the type shown, or they throw ClassCastException.
        return new ListScreenBinding2((RelativeLayout) root,
                (ImageView) find(root, R.id.language_confirm),
                (RecyclerView) find(root, R.id.recyclerView),
                (MaterialToolbar) find(root, R.id.toolbar));
    }
}
