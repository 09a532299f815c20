/*
 * Gives access to an android Image, plus a flag saying whether it is ready.
 */
package unnamed;

import android.media.Image;

public interface ImageWrapper {
   boolean isReady();

   Image get();
}
