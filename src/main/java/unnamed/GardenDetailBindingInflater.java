/*
 * Turns a LayoutInflater into a GardenDetailBinding, acting as a stateless singleton Kotlin
 * function reference of arity 1. invoke inflates activity_garden_detail detached and looks up its
 * eight required children in turn. If a child is absent, it throws the exception built by missing.
 * Once all eight are found, it passes them, with the root cast to CoordinatorLayout, to the
 * GardenDetailBinding constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * Inflates activity_garden_detail into a GardenDetailBinding, as the one-argument function GardenDetailActivity returns from getBindingInflater.
 */
public final class GardenDetailBindingInflater extends FunctionReferenceImpl implements ResultFunction {
    /**
     * Holds no state, so the one shared instance can serve every caller.
     */
    public static final GardenDetailBindingInflater INSTANCE = new GardenDetailBindingInflater();

    private GardenDetailBindingInflater() {
        // Arity 1, owner, name and signature describe the reference for its toString, equals and
        // reflection; the lookup work happens in invoke.
        super(1, GardenDetailBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/ActivityGardenDetailBinding;", 0);
    }

    /**
     * Builds the exception without throwing it, so each call site can write throw and the compiler
     * sees the branch end.
     */
    private static NullPointerException missing(View root, int missingId) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        // A null inflater passes the cast and is stopped here with a NullPointerException that
        // names parameter p0.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflates without a parent and unattached; the activity decides where the root goes.
        View root = layoutInflater.inflate(R.layout.activity_garden_detail, null, false);
        // Set before each lookup so that the message names the id currently being looked up.
        int missingId;
        missingId = R.id.collapsingToolbar;
        // The cast runs before the null check, so a view of the wrong type throws
        // ClassCastException rather than the missing-view message.
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(root, R.id.collapsingToolbar);
        if (collapsingToolbar == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.plantImage;
        ImageView plantImage = (ImageView) ViewBindings.findChildViewById(root, R.id.plantImage);
        if (plantImage == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbar == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, R.id.tabLayout);
        if (tabLayout == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.viewPager;
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, R.id.viewPager);
        if (viewPager == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.tabContainer;
        FrameLayout tabContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.tabContainer);
        if (tabContainer == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.addButton;
        TextView addButton = (TextView) ViewBindings.findChildViewById(root, R.id.addButton);
        if (addButton == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.fab;
        FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(root, R.id.fab);
        if (fab == null) {
            throw missing(root, missingId);
        }
        // Argument order matches the GardenDetailBinding constructor; the root cast requires the
        // layout's top element to be a CoordinatorLayout.
        return new GardenDetailBinding((CoordinatorLayout) root, collapsingToolbar, plantImage, toolbar, tabLayout, viewPager, tabContainer, addButton, fab);
    }
}
