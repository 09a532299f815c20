/*
 * Window-insets listener that pads the view it is attached to by the insets for mask 2 and passes
 * the insets on; the type code only selects a switch branch, and both branches pad the same way.
 */
package unnamed;

import android.view.View;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;





import plant.master.ui.activity.vip.BillingActivity;
import plant.master.ui.activity.vip.BillingImageActivity;

public final class CallbackDispatcher implements OnApplyWindowInsetsListener {
   public final int type;

   public CallbackDispatcher(int type) {
      this.type = type;
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      switch(this.type) {
         case 21:
            int initialState = BillingActivity.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(view, "view");
            Insets value = insets.getInsets(2);
            Intrinsics.checkNotNullExpressionValue(value, "getInsets(...)");
            // Each call replaces the view's whole padding, so padding set elsewhere is
            // overwritten.
            view.setPadding(value.left, value.top, value.right, value.bottom);
            break;
         default:
            Intrinsics.checkNotNullParameter(view, "view");
            Insets inset = insets.getInsets(2);
            Intrinsics.checkNotNullExpressionValue(inset, "getInsets(...)");
            view.setPadding(inset.left, inset.top, inset.right, inset.bottom);
      }

      // Returning the same insets rather than consuming them lets child views still receive them.
      return insets;
   }
}
