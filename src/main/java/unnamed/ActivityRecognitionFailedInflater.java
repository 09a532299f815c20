/*
 * Turns a LayoutInflater into a RelativeLayoutBinding for the recognition-failed layout, and is
 * used as a shared function reference that takes one argument. invoke inflates the layout and then
 * looks up eight child views in a fixed order. Before each lookup it records that view's ID. When
 * any lookup returns null, the chain stops and a NullPointerException names the resource of the
 * first view that was missing.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import plant.identifier.identify.flower.diagnosis.R;

public final class ActivityRecognitionFailedInflater extends FunctionReferenceImpl implements ResultFunction {
   /**
    * Shared instance whose arity of one matches invoke, which takes a single LayoutInflater.
    */
   public static final ActivityRecognitionFailedInflater INSTANCE = new ActivityRecognitionFailedInflater(1, RelativeLayoutBinding.class, "inflate",
         "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/ActivityRecognitionFailedBinding;", 0);

   public ActivityRecognitionFailedInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object o) {
      LayoutInflater p0 = (LayoutInflater) o;
      Intrinsics.checkNotNullParameter(p0, "p0");
      // The layout is inflated with no parent and attachToRoot false, so root is the layout's own
      // top view; it is later cast to RelativeLayout.
      View root = p0.inflate(R.layout.activity_recognition_failed, null, false);
      // Tracks the view being looked up so a missing one can be reported
      int missingId = R.id.confirm;
      // The confirm, re_identify_tx and title_bar views only have to exist; they are not kept or
      // passed to the binding.
      if ((ImageView) ViewBindings.findChildViewById(root, R.id.confirm) != null) {
         missingId = R.id.fail_icon;
         ImageView failIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.fail_icon);
         if (failIcon != null) {
            missingId = R.id.img_back;
            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(root, R.id.img_back);
            if (imgBack != null) {
               missingId = R.id.noTextView;
               TextView noTextView = (TextView) ViewBindings.findChildViewById(root, R.id.noTextView);
               if (noTextView != null) {
                  missingId = R.id.re_identify;
                  LinearLayout reIdentify = (LinearLayout) ViewBindings.findChildViewById(root, R.id.re_identify);
                  if (reIdentify != null) {
                     missingId = R.id.re_identify_tx;
                     if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.re_identify_tx) != null) {
                        missingId = R.id.title_bar;
                        if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.title_bar) != null) {
                           missingId = R.id.title_bar_container;
                           LinearLayout titleBarContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.title_bar_container);
                           if (titleBarContainer != null) {
                              // Reached only when all eight lookups succeed; the binding receives
                              // the root and five of the views that were found.
                              return new RelativeLayoutBinding((RelativeLayout) root, failIcon, imgBack, noTextView, reIdentify, titleBarContainer);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only after a failed lookup, when missingId holds the ID set just before it; for
      // example, a missing img_back puts the img_back resource name in the message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
