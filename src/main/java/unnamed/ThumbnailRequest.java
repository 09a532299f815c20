/*
 * An immutable set of parameters for one thumbnail: the source uri, width, height, grayscale flag
 * and quality.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

public final class ThumbnailRequest {
   public final Uri uri;
   public final int width;
   public final int height;
   public final boolean grayscale;
   public final int quality;

   public ThumbnailRequest(Uri uri, int width, int height, boolean grayscale, int quality) {
      super();
      // A null uri fails here with NullPointerException; the other values are stored without
      // checks.
      Objects.requireNonNull(uri);
      this.uri = uri;
      this.width = width;
      this.height = height;
      this.grayscale = grayscale;
      this.quality = quality;
   }
}
