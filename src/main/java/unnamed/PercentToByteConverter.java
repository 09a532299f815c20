/*
 * Converts another helper's percentage value to a 0 to 255 scale when finished.
 */
package unnamed;

public final class PercentToByteConverter extends CaptureResultHelper {
   public final CaptureResultHelper source;

   public PercentToByteConverter(CaptureResultHelper source) {
      super(10);
      this.source = source;
   }

   @Override
   public final Object finish(AnimationState state) {
      Float percent = (Float)(Object)this.source.value;
      if (percent == null) {
         return null;
      }
      // Multiplies by 2.55, so 100 gives 255.0 and 50 gives 127.5; the result is still a Float,
      // and a null source gives null.
      return percent * 2.55F;
   }
}
