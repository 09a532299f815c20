/*
 * Inflates the lux meter screen layout and wraps it in an ItemViewBinding, exposed as a
 * one-argument function through FunctionReferenceImpl and ResultFunction. Callers use the shared
 * INFLATER and pass a LayoutInflater to invoke. invoke looks up each required child by id and
 * either returns the binding or throws naming the view that is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import plant.identifier.identify.flower.diagnosis.R;

public final class LuxMeterBindingInflater extends FunctionReferenceImpl implements ResultFunction {
    /**
     * Shared instance; its constructor arguments are passed unchanged to FunctionReferenceImpl.
     */
    public static final LuxMeterBindingInflater INFLATER = new LuxMeterBindingInflater(1, ItemViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/ActivityLuxMeterBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        // The argument arrives as Object to fit the function interface, so a non-LayoutInflater
        // fails here with ClassCastException. A null passes the cast and is rejected by the check
        // on the next line.
        LayoutInflater p02 = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        // Inflated with no parent and attachToRoot false, so the returned root is detached and the
        // caller must attach it; the root's own layout params from the XML are not resolved
        // against a parent.
        View inflate = p02.inflate(R.layout.activity_lux_meter, null, false);
        // Each required child view is looked up in turn; i keeps the id of the one that is missing.
        int i = R.id.circularHoleView;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, i);
        if (shapeableImageView != null) {
            i = R.id.iconBack;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (imageView != null) {
                i = R.id.instructionTextView;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView != null) {
                    i = R.id.luxIcon;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (imageView2 != null) {
                        i = R.id.luxTextView;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView2 != null) {
                            i = R.id.optimalIconImageView;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                            if (imageView3 != null) {
                                i = R.id.optimalRangeTextView;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView3 != null) {
                                    i = R.id.overlayView;
                                    // Kept as a plain View without a cast, so any view type
                                    // carrying this id satisfies the check.
                                    View overlayView = ViewBindings.findChildViewById(inflate, i);
                                    if (overlayView != null) {
                                        i = R.id.statusIconImageView;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                        if (imageView4 != null) {
                                            i = R.id.statusLayout;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                            if (linearLayout != null) {
                                                i = R.id.statusTextView;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                if (textView4 != null) {
                                                    // The binding is built only after every lookup has
                                                    // succeeded. The root is cast to ConstraintLayout,
                                                    // so the layout's top-level element must be one or
                                                    // this line throws ClassCastException.
                                                    return new ItemViewBinding((ConstraintLayout) inflate, shapeableImageView, imageView, textView2, imageView4, textView4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. Because i is set before each lookup, it holds the
        // id of the first missing view: if luxIcon is absent, i is R.id.luxIcon and the exception
        // message names that resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The first argument is the arity; INFLATER passes 1, matching the single LayoutInflater that
     * invoke accepts.
     */
    public LuxMeterBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
