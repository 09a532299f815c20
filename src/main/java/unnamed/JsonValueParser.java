/*
 * Static helpers that read colors, points and floats from a streaming JSON reader, skipping extra
 * trailing array elements. parsePoint and parseFloat branch on the classified kind of the next
 * token, and parsePointList calls parsePoint for each nested array. Point coordinates are
 * multiplied by a scale the caller supplies.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class JsonValueParser {
   public static final JsonFieldOptions xyNames = JsonFieldOptions.of("x", "y");


   /**
    * Reads an array of at least three components in 0..1 and scales each to 0..255 with
    * truncation, so 0.5 becomes 127. Further elements are skipped, and the result is always fully
    * opaque.
    */
   public static int parseColor(JsonStreamReader reader) {
      reader.beginArray();
      int r = (int) (reader.nextDouble() * 255.0);
      int g = (int) (reader.nextDouble() * 255.0);
      int b = (int) (reader.nextDouble() * 255.0);

      while (reader.hasNext()) {
         reader.skipValue();
      }

      reader.endArray();
      return Color.argb(255, r, g, b);
   }


   public static PointF parsePoint(JsonStreamReader reader, float scale) {
      // Kind 0 is read as an array, kind 2 as an object with x and y fields, and kind 6 as a bare
      // pair of numbers; any other kind throws.
      int peek = ExceptionFactory.classify(reader.peek());
      if (peek != 0) {
         if (peek != 2) {
            if (peek != 6) {
               throw new IllegalArgumentException("Unknown point starts with " + ValueHelpers.getJsonTokenName(reader.peek()));
            }

            // Reads two consecutive numbers without opening a container, then skips whatever
            // remains at this nesting level.
            float midXVal = (float) reader.nextDouble();
            float midYVal = (float) reader.nextDouble();

            while (reader.hasNext()) {
               reader.skipValue();
            }

            return new PointF(midXVal * scale, midYVal * scale);
         }

         reader.beginObject();
         float xVal = 0.0F;
         float yVal = 0.0F;

         // A missing x or y stays 0; unknown names are skipped along with their values.
         while (reader.hasNext()) {
            int name = reader.selectName(xyNames);
            if (name != 0) {
               if (name != 1) {
                  reader.skipName();
                  reader.skipValue();
               } else {
                  yVal = parseFloat(reader);
               }
            } else {
               xVal = parseFloat(reader);
            }
         }

         reader.endObject();
         return new PointF(xVal * scale, yVal * scale);
      } else {
         reader.beginArray();
         float x = (float) reader.nextDouble();
         float y = (float) reader.nextDouble();

         // This branch stops skipping when peek returns 2, rather than using hasNext as the other
         // branches do.
         while (reader.peek() != 2) {
            reader.skipValue();
         }

         reader.endArray();
         return new PointF(x * scale, y * scale);
      }
   }


   public static ArrayList parsePointList(JsonStreamReader reader, float scale) {
      ArrayList pointsList = new ArrayList<>();
      reader.beginArray();

      // Loops while peek returns 1, opening an inner array around each point before parsePoint
      // reads it.
      while (reader.peek() == 1) {
         reader.beginArray();
         pointsList.add(parsePoint(reader, scale));
         reader.endArray();
      }

      reader.endArray();
      return pointsList;
   }


   /**
    * Accepts a bare number (kind 6), or an array whose first element is the value (kind 0). For
    * example, [3.5, 9] yields 3.5.
    */
   public static float parseFloat(JsonStreamReader reader) {
      int peek = reader.peek();
      int kind = ExceptionFactory.classify(peek);
      if (kind != 0) {
         if (kind != 6) {
            throw new IllegalArgumentException("Unknown value for token of type " + ValueHelpers.getJsonTokenName(peek));
         }

         return (float) reader.nextDouble();
      } else {
         reader.beginArray();
         float value = (float) reader.nextDouble();

         while (reader.hasNext()) {
            reader.skipValue();
         }

         reader.endArray();
         return value;
      }
   }
}
