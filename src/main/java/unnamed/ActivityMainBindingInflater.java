/*
 * Inflates the activity_main layout and builds a DrawerLayoutBinding from it, checking that each
 * required child of content_main exists. The class is a one-argument Kotlin function reference, so
 * callers use the shared INSTANCE and call invoke with a LayoutInflater to get the binding back as
 * an Object. If a view is missing, the build stops with a NullPointerException that names the
 * resource of the first id not found.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import plant.identifier.identify.flower.diagnosis.R;

public final class ActivityMainBindingInflater extends FunctionReferenceImpl implements ResultFunction {
    /**
     * These arguments describe the referenced function to Kotlin: arity 1, the owning class, its
     * name, its JVM signature, and no flags.
     */
    public static final ActivityMainBindingInflater INSTANCE = new ActivityMainBindingInflater(1, DrawerLayoutBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/ActivityMainBinding;", 0);

    public ActivityMainBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * The lookups run in a fixed order and stop at the first miss, so only the first absent view
     * is ever reported; invoke throws on a null inflater, naming "p0".
     */
    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is inflated with no parent and not attached, so the returned root is the top
        // view of the layout itself.
        View root = layoutInflater.inflate(R.layout.activity_main, null, false);
        View contentMain = ViewBindings.findChildViewById(root, R.id.content_main);
        // Without content_main none of the inner lookups can run, so its id is reported using the
        // root's resources.
        if (contentMain == null) {
            String resourceName = root.getResources().getResourceName(R.id.content_main);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Tracks the id of the view currently being looked up, for the error message
        int missingId = R.id.bottom_action_layout;
        LinearLayout bottomActionLayout = (LinearLayout) ViewBindings.findChildViewById(contentMain, R.id.bottom_action_layout);
        if (bottomActionLayout != null) {
            missingId = R.id.diagnosisTextView;
            TextView diagnosisTextView = (TextView) ViewBindings.findChildViewById(contentMain, R.id.diagnosisTextView);
            if (diagnosisTextView != null) {
                missingId = R.id.fragment_container;
                // The fragment container and the line view are only checked for presence; neither
                // is kept in the binding.
                if ((FrameLayout) ViewBindings.findChildViewById(contentMain, R.id.fragment_container) != null) {
                    missingId = R.id.line;
                    if (ViewBindings.findChildViewById(contentMain, R.id.line) != null) {
                        missingId = R.id.my_plant;
                        TextView myPlant = (TextView) ViewBindings.findChildViewById(contentMain, R.id.my_plant);
                        if (myPlant != null) {
                            // The content_main view must itself be a LinearLayout, or this cast
                            // throws ClassCastException.
                            LinearLayout contentRoot = (LinearLayout) contentMain;
                            missingId = R.id.tasksTextView;
                            TextView tasksTextView = (TextView) ViewBindings.findChildViewById(contentMain, R.id.tasksTextView);
                            if (tasksTextView != null) {
                                missingId = R.id.tx_index;
                                TextView txIndex = (TextView) ViewBindings.findChildViewById(contentMain, R.id.tx_index);
                                if (txIndex != null) {
                                    ContentMainBinding contentMainBinding = new ContentMainBinding(contentRoot, bottomActionLayout,
                                            diagnosisTextView, myPlant, contentRoot, tasksTextView, txIndex);
                                    // The layout root must be a DrawerLayout; any other root type
                                    // throws ClassCastException here.
                                    DrawerLayout drawerLayout = (DrawerLayout) root;
                                    return new DrawerLayoutBinding(drawerLayout, contentMainBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if my_plant is absent, missingId was set to R.id.my_plant just before its
        // lookup, so the message ends with that resource's full name.
        String resourceName = contentMain.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
