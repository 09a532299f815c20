/*
 * Array adapter that highlights the row whose text equals the host's current text.
 * `updateColorStates`, first run by the constructor, derives a ripple colour list and a tint list
 * from the host's highlight colours and caches them. `getView` then gives the matching row a solid
 * highlightColor background, tinted and wrapped in a ripple when ripple colours exist, and clears
 * the background of every other row. The cached lists reflect the host as of the last
 * `updateColorStates` call.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.WeakHashMap;

public final class TintedArrayAdapter extends ArrayAdapter {
   public ColorStateList tintColors;
   public ColorStateList rippleColors;
   public final SpinnerHost owner;

   public TintedArrayAdapter(SpinnerHost host, Context context, int resource, String[] objects) {
      super(context, resource, objects);
      this.owner = host;
      // Both colour lists must be set before the first `getView`, which reads them.
      this.updateColorStates();
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      View view = super.getView(position, convertView, parent);
      if (view instanceof TextView) {
         TextView textView = (TextView)view;
         SpinnerHost host = this.owner;
         // only the entry matching the current text gets the highlight background
         boolean selected = host.getText().toString().contentEquals(textView.getText());
         Drawable background = null;
         // A highlightColor of 0 disables the highlight even for the matching row.
         if (selected && host.highlightColor != 0) {
            ColorDrawable colorDrawable = new ColorDrawable(host.highlightColor);
            if (this.rippleColors != null) {
               TintHelper.applyTint(colorDrawable, this.tintColors);
               background = new RippleDrawable(this.rippleColors, colorDrawable, null);
            } else {
               background = colorDrawable;
            }
         }

         WeakHashMap tags = ViewTagCache.tags;
         // Setting null on non-matching rows clears a highlight left on a recycled convertView.
         textView.setBackground(background);
      }

      return view;
   }

   public final void updateColorStates() {
      SpinnerHost host = this.owner;
      ColorStateList highlightColors = host.highlightColors;
      ColorStateList tint = null;
      ColorStateList ripple;
      if (highlightColors != null) {
         int[] pressed = new int[]{android.R.attr.state_pressed};
         // The ripple uses the host's pressed colour only while pressed and is transparent (0) in
         // every other state; for example, a pressed colour of 0x33000000 ripples at that value
         // and shows nothing otherwise.
         ripple = new ColorStateList(new int[][]{pressed, new int[0]}, new int[]{highlightColors.getColorForState(pressed, 0), 0});
      } else {
         ripple = null;
      }

      this.rippleColors = ripple;
      // The tint list needs both a non-zero highlightColor and a highlightColors list; otherwise
      // it stays null.
      if (host.highlightColor != 0 && host.highlightColors != null) {
         int[] hovered = new int[]{android.R.attr.state_hovered, -android.R.attr.state_pressed};
         int[] selected = new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed};
         int selectedColor = host.highlightColors.getColorForState(selected, 0);
         int hoveredColor = host.highlightColors.getColorForState(hovered, 0);
         // ColorStateList picks the first matching state set, so a row that is both selected and
         // hovered gets the selected blend; each blend composites the state's colour over
         // highlightColor, and every other state gets plain highlightColor.
         tint = new ColorStateList(new int[][]{selected, hovered, new int[0]}, new int[]{ColorUtils.compositeColors(selectedColor, host.highlightColor), ColorUtils.compositeColors(hoveredColor, host.highlightColor), host.highlightColor});
      }

      this.tintColors = tint;
   }
}
