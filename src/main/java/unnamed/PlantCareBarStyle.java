package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * Inflates activity_plant_care_plan into a CoordinatorLayoutBinding, as the one-argument function PlantCarePlanActivity returns from getBindingInflater.
 */
public final class PlantCareBarStyle extends FunctionReferenceImpl implements ResultFunction {
    /**
     * The class holds no state, so this one instance serves every call.
     */
    public static final PlantCareBarStyle INSTANCE = new PlantCareBarStyle();

    /**
     * The arity (1), owner class, method name and JVM signature only describe the referenced
     * method for Kotlin's reference machinery; they do not change what invoke does.
     */
    private PlantCareBarStyle() {
        super(1, CoordinatorLayoutBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/ActivityPlantCarePlanBinding;", 0);
    }

    /**
     * getResourceName gives the full "package:id/name" form, so the message reads, for example,
     * "Missing required view with ID: …:id/frameLayout".
     */
    private static NullPointerException missing(View root, int missingId) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final Object invoke(Object o) {
        // A non-LayoutInflater argument fails this cast with a ClassCastException; a null one
        // passes the cast, and checkNotNullParameter then throws naming "p0".
        LayoutInflater layoutInflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // No parent and not attached: the root is returned detached, for the activity to set as
        // its content.
        View root = layoutInflater.inflate(R.layout.activity_plant_care_plan, null, false);
        // missingId always equals the id of the lookup just made, so each throw below names
        // exactly that view.
        int missingId;
        missingId = R.id.button;
        // The lookups run top to bottom, and only the first absent view is reported; a layout
        // lacking both button and toolbar fails on button.
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(root, R.id.button);
        if (button == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.frameLayout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, R.id.frameLayout);
        if (frameLayout == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.linearLayout1;
        LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout1);
        if (linearLayout1 == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.text1;
        TextView text1 = (TextView) ViewBindings.findChildViewById(root, R.id.text1);
        if (text1 == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.linearLayout2;
        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout2);
        if (linearLayout2 == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.linearLayout3;
        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout3);
        if (linearLayout3 == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.linearLayout4;
        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout4);
        if (linearLayout4 == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.text2;
        TextView text2 = (TextView) ViewBindings.findChildViewById(root, R.id.text2);
        if (text2 == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.linearLayout5;
        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout5);
        if (linearLayout5 == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.text3;
        TextView text3 = (TextView) ViewBindings.findChildViewById(root, R.id.text3);
        if (text3 == null) {
            throw missing(root, missingId);
        }
        // The single ImageView of the layout; the cast fails if the view with this id has another
        // type.
        missingId = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView);
        if (imageView == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.text4;
        TextView text4 = (TextView) ViewBindings.findChildViewById(root, R.id.text4);
        if (text4 == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.linearLayout6;
        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout6);
        if (linearLayout6 == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.text5;
        TextView text5 = (TextView) ViewBindings.findChildViewById(root, R.id.text5);
        if (text5 == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.text6;
        TextView text6 = (TextView) ViewBindings.findChildViewById(root, R.id.text6);
        if (text6 == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.scrollView;
        // PlantCareInsetsListener reads this scrollView from the binding to add the navigation bar
        // height to its bottom padding, so it must be bound here.
        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, R.id.scrollView);
        if (scrollView == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.linearLayout7;
        LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout7);
        if (linearLayout7 == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.text7;
        TextView text7 = (TextView) ViewBindings.findChildViewById(root, R.id.text7);
        if (text7 == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.linearLayout8;
        LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout8);
        if (linearLayout8 == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.text8;
        TextView text8 = (TextView) ViewBindings.findChildViewById(root, R.id.text8);
        if (text8 == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.text9;
        TextView text9 = (TextView) ViewBindings.findChildViewById(root, R.id.text9);
        if (text9 == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.toolbar;
        // The last lookup; reaching it means the 21 views before it were all found.
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbar == null) {
            throw missing(root, missingId);
        }
        // The root must be a CoordinatorLayout. The arguments follow the constructor's positional
        // order, so a reordering here would put views into the wrong fields without any compile
        // error wherever the types match.
        return new CoordinatorLayoutBinding((CoordinatorLayout) root, button, frameLayout, linearLayout1, text1, linearLayout2, linearLayout3, linearLayout4, text2, linearLayout5, text3, imageView, text4, linearLayout6, text5, text6, scrollView, linearLayout7, text7, linearLayout8, text8, text9, toolbar);
    }
}
