/*
 * One click listener serves several list rows: kind picks which call is made and how target, first
 * and second are cast. Kinds 0 and 1 open a LogAdapter item menu for a care-action row or an image
 * row. Kind 2 and every other value call into TasksFragment.
 */
package unnamed;

import android.view.View;

import plant.master.db.garden.GardenPlant;
import plant.master.db.garden.GardenPlantWithReminders;
import plant.master.db.reminder.GardenReminder;
import plant.master.ui.activity.my.tasks.TasksFragment;

public final class ClickHandler implements View.OnClickListener {
   public final int kind;
   public final Object target;
   public final Object first;
   public final Object second;

   public ClickHandler(Object target, Object first, Object second, int kind) {
      super();
      this.kind = kind;
      this.target = target;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onClick(View view) {
      // The objects passed to the constructor must match the casts of the chosen kind, or onClick
      // throws ClassCastException.
      switch (this.kind) {
         case 0:
            // Passes the view the holder names as its click target, along with the record and the
            // holder's current position.
            LogAdapter.showItemMenu((LogAdapter)this.target, ((LogAdapter.CareActionHolder)this.first).getClickTarget(), (DiagnosisRecord)this.second, ((LogAdapter.CareActionHolder)this.first).getPosition());
            return;
         case 1:
            LogAdapter.showItemMenu((LogAdapter)this.target, ((LogAdapter.ImageHolder)this.first).getClickTarget(), (DiagnosisRecord)this.second, ((LogAdapter.ImageHolder)this.first).getPosition());
            return;
         case 2:
            ((TasksFragment)this.target).onItemClicked(((GardenPlantWithReminders)this.first).getGardenPlant(), ((TaskItemHolder)this.second).getPosition());
            return;
         // Every kind other than 0, 1 and 2 lands here, with first treated as a GardenReminder and
         // second as a GardenPlant.
         default:
            ((TasksFragment)this.target).onReminderItemClicked((GardenReminder)this.first, (GardenPlant)this.second);
            return;
      }
   }
}
