/*
 * Reports whether a bitmap carries a gainmap by asking the platform Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class GainmapUtil {
   public static boolean hasGainmap(Bitmap bitmap) {
      return bitmap.hasGainmap();
   }
}
