/*
 * Handles clicks on CreateSpaceActivity's location choices, with one class serving nine choices
 * told apart by kind. Kind 2 closes the activity. Kind 1 opens an InputLocationNameFragment dialog
 * without arguments. Every other kind opens that dialog with a preset name from string resources
 * under the "LocationName" argument. Each dialog gets a DismissCallback numbered per kind, so the
 * activity can tell which choice led to a dismissal.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.main.InputLocationNameFragment;
import plant.master.ui.activity.space.CreateSpaceActivity;

public final class LocationPresetClickListener implements View.OnClickListener {
   public final int kind;
   public final CreateSpaceActivity activity;

   public LocationPresetClickListener(CreateSpaceActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   public final void onClick(View view) {
      CreateSpaceActivity activity = this.activity;
      switch (this.kind) {
         // Kind 0 presets the backyard name and uses callback number 5. Kind and callback numbers
         // differ, so each case has to be read on its own.
         case 0:
            int mode = CreateSpaceActivity.DEFAULT_MODE;
            InputLocationNameFragment fragment = new InputLocationNameFragment();
            // The arguments bundle is attached before show, while the fragment is not yet added to
            // a manager.
            Bundle args = new Bundle();
            args.putCharSequence("LocationName", activity.getString(R.string.backyard));
            fragment.setArguments(args);
            // Every kind shows its dialog under the same tag, "InputLocationNameFragment".
            fragment.show(activity.getSupportFragmentManager(), "InputLocationNameFragment");
            fragment.setDismissCallback(new DismissCallback(activity, 5));
            break;
         // Kind 1 supplies no preset name and uses callback number 7.
         case 1:
            mode = CreateSpaceActivity.DEFAULT_MODE;
            fragment = new InputLocationNameFragment();
            fragment.show(activity.getSupportFragmentManager(), "InputLocationNameFragment");
            fragment.setDismissCallback(new DismissCallback(activity, 7));
            break;
         // Kind 2 opens no dialog; it finishes the activity and returns at once.
         case 2:
            mode = CreateSpaceActivity.DEFAULT_MODE;
            activity.finish();
            return;
         case 3:
            // Kind 3 presets the living room name and uses callback number 2.
            mode = CreateSpaceActivity.DEFAULT_MODE;
            fragment = new InputLocationNameFragment();
            args = new Bundle();
            args.putCharSequence("LocationName", activity.getString(R.string.living_room));
            fragment.setArguments(args);
            fragment.show(activity.getSupportFragmentManager(), "InputLocationNameFragment");
            fragment.setDismissCallback(new DismissCallback(activity, 2));
            break;
         case 4:
            // Kind 4 presets the kitchen name and uses callback number 4.
            mode = CreateSpaceActivity.DEFAULT_MODE;
            fragment = new InputLocationNameFragment();
            args = new Bundle();
            args.putCharSequence("LocationName", activity.getString(R.string.kitchen));
            fragment.setArguments(args);
            fragment.show(activity.getSupportFragmentManager(), "InputLocationNameFragment");
            fragment.setDismissCallback(new DismissCallback(activity, 4));
            break;
         case 5:
            // Kind 5 presets the bedroom name and uses callback number 3.
            mode = CreateSpaceActivity.DEFAULT_MODE;
            fragment = new InputLocationNameFragment();
            args = new Bundle();
            args.putCharSequence("LocationName", activity.getString(R.string.bedroom));
            fragment.setArguments(args);
            fragment.show(activity.getSupportFragmentManager(), "InputLocationNameFragment");
            fragment.setDismissCallback(new DismissCallback(activity, 3));
            break;
         case 6:
            // Kind 6 presets the bathroom name and uses callback number 6.
            mode = CreateSpaceActivity.DEFAULT_MODE;
            fragment = new InputLocationNameFragment();
            args = new Bundle();
            args.putCharSequence("LocationName", activity.getString(R.string.bathroom));
            fragment.setArguments(args);
            fragment.show(activity.getSupportFragmentManager(), "InputLocationNameFragment");
            fragment.setDismissCallback(new DismissCallback(activity, 6));
            break;
         case 7:
            // Kind 7 presets the balcony name and uses callback number 1.
            mode = CreateSpaceActivity.DEFAULT_MODE;
            fragment = new InputLocationNameFragment();
            args = new Bundle();
            args.putCharSequence("LocationName", activity.getString(R.string.balcony));
            fragment.setArguments(args);
            fragment.show(activity.getSupportFragmentManager(), "InputLocationNameFragment");
            fragment.setDismissCallback(new DismissCallback(activity, 1));
            break;
         default:
            // Any kind above 7 lands here and presets the office name with callback number 0.
            mode = CreateSpaceActivity.DEFAULT_MODE;
            fragment = new InputLocationNameFragment();
            args = new Bundle();
            args.putCharSequence("LocationName", activity.getString(R.string.office));
            fragment.setArguments(args);
            fragment.show(activity.getSupportFragmentManager(), "InputLocationNameFragment");
            fragment.setDismissCallback(new DismissCallback(activity, 0));
      }

   }
}
