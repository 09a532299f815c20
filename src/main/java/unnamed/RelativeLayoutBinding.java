/*
 * View binding around a RelativeLayout root holding two images, a text view and two linear
 * layouts, all stored in final fields.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class RelativeLayoutBinding implements ViewBinding {
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final RelativeLayout rootLayout;
    public final ImageView image1;
    public final ImageView image2;
    public final TextView text1;

    /**
     * Fields are numbered by argument order within each type: imageView becomes image1 and
     * linearLayout becomes linearLayout1.
     */
    public RelativeLayoutBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.rootLayout = relativeLayout;
        this.image1 = imageView;
        this.image2 = imageView2;
        this.text1 = textView;
        this.linearLayout1 = linearLayout;
        this.linearLayout2 = linearLayout2;
    }

    /**
     * Returns the RelativeLayout passed first.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
