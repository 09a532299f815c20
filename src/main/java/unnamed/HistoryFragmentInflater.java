/*
 * Turns a LayoutInflater into a HistoryFragmentBinding: it inflates fragment_history, finds the
 * tab bar and the pager, and fails with the id of the first one missing. The Kotlin
 * function-reference base records arity 1 and the inflate name and signature. The single INSTANCE
 * holds no state, so it is shared.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * Inflates fragment_history into a HistoryFragmentBinding, as the one-argument function that the fragment returns from getInflater.
 */
public final class HistoryFragmentInflater extends FunctionReferenceImpl implements ResultFunction {
    public static final HistoryFragmentInflater INSTANCE = new HistoryFragmentInflater();

    private HistoryFragmentInflater() {
        super(1, HistoryFragmentBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/FragmentHistoryBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // The untyped argument is cast and checked for null here, so a null inflater fails at once
        // with an exception naming p0, before any inflation.
        LayoutInflater layoutInflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View root = layoutInflater.inflate(R.layout.fragment_history, null, false);
        // missingId always holds the id being searched, so the exception below names tabLayout if
        // that lookup fails and viewPager otherwise.
        int missingId = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, R.id.tabLayout);
        if (tabLayout != null) {
            missingId = R.id.viewPager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, R.id.viewPager);
            if (viewPager != null) {
                return new HistoryFragmentBinding((LinearLayout) root, tabLayout, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
