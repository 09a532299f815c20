/*
 * Inflates the detail guide layout and checks that the toolbar, text and loading views exist. It
 * then keeps them as typed fields, and getRoot returns the root LinearLayout for the caller to
 * display.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * View binding of R.layout.activity_detail_guide (detail GuideActivity): toolbar, the guide's text
 * and the loading view shown until it arrives.
 */
public final class GuideBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView contentText;
    public final ProgressBar loadingView;

    public GuideBinding(LinearLayout rootLayout, Toolbar toolbar, TextView contentText, ProgressBar loadingView) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.contentText = contentText;
        this.loadingView = loadingView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static GuideBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so the root comes back
        // unattached. The cast to LinearLayout at construction assumes that is the layout's root
        // type.
        View root = inflater.inflate(R.layout.activity_detail_guide, null, false);
        // id is set before each lookup and the lookups stop at the first null, so the exception
        // below names exactly the first missing view.
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(root, id);
        if (toolbar != null) {
            id = R.id.contentText;
            TextView contentText = ViewBindings.findChildViewById(root, id);
            if (contentText != null) {
                id = R.id.loadingView;
                ProgressBar loadingView = ViewBindings.findChildViewById(root, id);
                if (loadingView != null) {
                    return new GuideBinding((LinearLayout) root, toolbar, contentText, loadingView);
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the int id into
        // its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
