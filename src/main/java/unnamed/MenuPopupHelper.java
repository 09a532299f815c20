/*
 * Creates, configures and shows a menu popup anchored to a view. getPopup builds the popup lazily,
 * picking StandardMenuPopup or CascadingMenuPopup from the display size, then copies the helper's
 * current settings into it, with internalListener as the dismiss listener. showAt positions the
 * popup and shows it. handleDismiss drops the cached popup, so the next call builds a new one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bumptech.glide.R;

public class MenuPopupHelper {
    public View anchorView;
    public final Context context;
    public int gravity;
    public MenuPresenterCallback adapter;
    public final LifecycleRegistry menu;
    public boolean modal;
    public final boolean overflowOnly;
    public MenuPopup popup;
    public final int popupStyleAttr;
    public PopupWindow.OnDismissListener dismissListener;
    public final InternalListener internalListener = new InternalListener(this);

    public MenuPopupHelper(Context context, LifecycleRegistry menu, View anchorView, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        // Starting gravity, later copied into the popup by setGravity and read by showAt for its
        // right-edge check.
        this.gravity = 8388611;
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
    }

    public final MenuPopup getPopup() {
        MenuPopup overflowPopup;
        // Settings are copied only here, at creation, so changing anchorView, gravity, modal or
        // adapter afterwards does not reach an existing popup until handleDismiss clears it.
        if (this.popup == null) {
            Context context = this.context;
            Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            // Compares the smaller side of the full display size in pixels with the
            // abc_cascading_menus_min_smallest_width dimension: at or above it the code builds a
            // StandardMenuPopup, below it a CascadingMenuPopup.
            if (Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
                overflowPopup = new StandardMenuPopup(context, this.anchorView, this.popupStyleAttr, this.overflowOnly);
            } else {
                overflowPopup = new CascadingMenuPopup(this.context, this.menu, this.anchorView, this.popupStyleAttr, this.overflowOnly);
            }
            overflowPopup.setMenu(this.menu);
            overflowPopup.setOnDismissListener(this.internalListener);
            overflowPopup.setAnchorView(this.anchorView);
            overflowPopup.setPresenterCallback(this.adapter);
            overflowPopup.setModal(this.modal);
            overflowPopup.setGravity(this.gravity);
            this.popup = overflowPopup;
        }
        return this.popup;
    }

    public final boolean isShowing() {
        PopupHolder popupHolder = this.popup;
        // Returns false while no popup exists, for example before the first getPopup call or after
        // handleDismiss.
        return popupHolder != null && popupHolder.isShowing();
    }

    public void handleDismiss() {
        // The cache is cleared before the listener runs, so a listener that calls getPopup
        // receives a freshly built popup.
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void showAt(int x, int y, boolean hasOffset, boolean hasExactPosition) {
        MenuPopup popup = getPopup();
        popup.setForceShowIcon(hasExactPosition);
        if (hasOffset) {
            // Resolves start and end to left and right for the anchor's layout direction and keeps
            // the horizontal bits (Gravity mask 7); if the result is Gravity.RIGHT (5), x moves
            // left by the anchor width.
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
                x -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            float f = this.context.getResources().getDisplayMetrics().density;
            // Epicenter is a square 48 dp wide centred on (x, y): at density 2.0, i is 48 px and
            // the rect runs from x-48 to x+48; without hasOffset, none of this is set.
            int i = (int) ((f * 48.0f) / 2.0f);
            popup.epicenterBounds = new Rect(x - i, y - i, x + i, y + i);
        }
        popup.show();
    }
}
