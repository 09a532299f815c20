/*
 * Inflates the camera activity layout and builds its view binding, exposed as a one-argument
 * function reference from layout inflater to binding. Required child views are looked up in a
 * fixed order. The first missing one stops the lookups and raises an exception naming that view's
 * resource.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import plant.identifier.identify.flower.diagnosis.R;

public final class CameraBindingInflater extends FunctionReferenceImpl implements ResultFunction {
    /**
     * Shared instance; arity 1 and the signature string describe the binding's static inflate
     * method that this reference represents.
     */
    public static final CameraBindingInflater INSTANCE = new CameraBindingInflater(1, ActivityCameraBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/ActivityCameraBinding;", 0);

    public CameraBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater p0 = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated with no parent and not attached, so no parent layout params are applied and the
        // caller must attach the root itself.
        View rootView = p0.inflate(R.layout.activity_camera, null, false);
        // id tracks the view being looked up so a missing one can be reported by name
        int id = R.id.camera_bottom_bar;
        // The bottom bar, buy image and count text are only checked for presence; they are not
        // passed to the binding.
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.camera_bottom_bar) != null) {
            id = R.id.camera_capture_button;
            ImageView captureButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.camera_capture_button);
            if (captureButton != null) {
                id = R.id.camera_focus_indicator;
                View focusIndicator = ViewBindings.findChildViewById(rootView, R.id.camera_focus_indicator);
                if (focusIndicator != null) {
                    id = R.id.cancel;
                    ImageView cancelButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cancel);
                    if (cancelButton != null) {
                        id = R.id.go_album;
                        ImageView albumButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.go_album);
                        if (albumButton != null) {
                            id = R.id.img_buy;
                            if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.img_buy) != null) {
                                id = R.id.ll_title;
                                LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_title);
                                if (titleLayout != null) {
                                    id = R.id.tx_count;
                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tx_count) != null) {
                                        id = R.id.viewFinder;
                                        PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(rootView, R.id.viewFinder);
                                        if (viewFinder != null) {
                                            // The root is cast to RelativeLayout, so the layout's
                                            // root element must be one.
                                            return new ActivityCameraBinding((RelativeLayout) rootView, captureButton, focusIndicator, cancelButton, albumButton, titleLayout, viewFinder);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so id holds the first missing view. For
        // example, if the cancel button is absent, id is R.id.cancel and the message names that
        // resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
