/*
 * Static helpers that call PopupWindow's own getters and setters for overlap-anchor and window
 * layout type directly on the given window, with no checks or fallbacks.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowCompat {
   public static boolean getOverlapAnchor(PopupWindow popupWindow) {
      return popupWindow.getOverlapAnchor();
   }

   public static int getWindowLayoutType(PopupWindow popupWindow) {
      return popupWindow.getWindowLayoutType();
   }

   public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
      popupWindow.setOverlapAnchor(overlapAnchor);
   }

   public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
      popupWindow.setWindowLayoutType(layoutType);
   }
}
