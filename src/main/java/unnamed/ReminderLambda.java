/*
 * One function object that serves three callbacks of the reminder screen, selected by caseId. Case
 * 0 receives the reminder list and installs a LinearLayoutManager and an adapter on the list view.
 * Case 1 sets the status bar to white with the light style. Any other case receives a
 * GardenReminder and starts EditReminderActivity with its id under the extra reminderId. Each case
 * returns Unit.INSTANCE as the Kotlin function result.
 */
package unnamed;

import kotlin.Unit;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import java.util.List;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.reminder.GardenReminder;
import plant.master.ui.activity.reminder.EditReminderActivity;
import plant.master.ui.activity.reminder.ReminderActivity;

public final class ReminderLambda implements ResultFunction {

    public final int caseId;
    public final ReminderActivity activity;

    public ReminderLambda(ReminderActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseId) {
            case 0: {
                List list = (List) value;
                int defaultValue = ReminderActivity.DEFAULT_VALUE;
                ((ReminderBinding) this.activity.getBinding()).reminderList.setLayoutManager(new LinearLayoutManager(this.activity));
                ((ReminderBinding) this.activity.getBinding()).reminderList.setAdapter(new AdapterCallbackHolder(list, new ReminderLambda(this.activity, 2)));
                return Unit.INSTANCE;
            }
            case 1: {
                BarConfig $this$statusBar = (BarConfig) value;
                int defaultValue = ReminderActivity.DEFAULT_VALUE;
                $this$statusBar.setColor(this.activity.getColor(R.color.white));
                $this$statusBar.setLight(true);
                return Unit.INSTANCE;
            }
            // Any caseId other than 0 or 1 lands here, and the value must be a GardenReminder or
            // the cast throws.
            default: {
                GardenReminder it = (GardenReminder) value;
                int defaultValue = ReminderActivity.DEFAULT_VALUE;
                Intent intent = new Intent(this.activity, EditReminderActivity.class);
                intent.putExtra("reminderId", it.getId());
                this.activity.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
