/*
 * Reads, writes and compares one view property chosen by kind. Kind 0 is a flag, 1 is text through
 * ViewPropertyHelper, 2 is text through TextPropertyHelper, and any other value is a toggle.
 * isDifferent reports whether two values of that property differ, using rules suited to the
 * property's type.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAdapter extends ViewPropertyBase {
   // Selects which view property this adapter reads and writes.
   public final int kind;

   /**
    * kind should match cls, since setValue casts to Boolean for kind 0 and kinds above 2, and to
    * CharSequence for kinds 1 and 2.
    */
   public ViewPropertyAdapter(int id, Class cls, int firstParam, int secondParam, int kind) {
      super(0);
      this.kind = kind;
      this.id = id;
      this.valueClass = cls;
      this.firstParam = firstParam;
      this.secondParam = secondParam;
   }

   @Override
   public final Object getValue(View view) {
      switch (this.kind) {
         case 0:
            return ViewPropertyHelper.getFlag(view);
         case 1:
            return ViewPropertyHelper.getText(view);
         case 2:
            return TextPropertyHelper.getText(view);
         default:
            return ViewPropertyHelper.getToggle(view);
      }
   }

   /**
    * A value of the wrong type for the kind throws ClassCastException at the cast.
    */
   @Override
   public final void setValue(View view, Object value) {
      switch (this.kind) {
         case 0:
            ViewPropertyHelper.setFlag(view, (Boolean) value);
            break;
         case 1:
            ViewPropertyHelper.setText(view, (CharSequence) value);
            break;
         case 2:
            TextPropertyHelper.setText(view, (CharSequence) value);
            break;
         default:
            ViewPropertyHelper.setToggle(view, (Boolean) value);
      }
   }

   @Override
   public final boolean isDifferent(Object oldValue, Object newValue) {
      switch (this.kind) {
         case 0: {
            // A null flag counts as false.
            Boolean oldFlag = (Boolean) oldValue;
            Boolean newFlag = (Boolean) newValue;
            return !((oldFlag != null && oldFlag.booleanValue()) == (newFlag != null && newFlag.booleanValue()));
         }
         // TextUtils.equals compares contents, so two distinct CharSequences with the same
         // characters, or two nulls, count as not different.
         case 1:
            return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
         case 2:
            return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
         // Same rule as kind 0: null counts as false, so (null, false) gives false and (null,
         // true) gives true.
         default: {
            Boolean oldFlag = (Boolean) oldValue;
            Boolean newFlag = (Boolean) newValue;
            return !((oldFlag != null && oldFlag.booleanValue()) == (newFlag != null && newFlag.booleanValue()));
         }
      }
   }
}
