package unnamed;

import android.content.Intent;
import android.view.View;

import plant.master.ui.activity.reminder.EditReminderActivity;
import plant.master.ui.activity.reminder.ReminderActivity;

/**
 * ReminderActivity's clicks, told apart by kind: 0 the toolbar's back button closes the screen; 1
 * the add button opens EditReminderActivity for a new reminder.
 */
public final class ReminderClickHandler implements View.OnClickListener {
    public final int kind;
    public final ReminderActivity activity;

    public ReminderClickHandler(ReminderActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.activity.finish();
            return;
        }
        this.activity.startActivity(new Intent(this.activity, EditReminderActivity.class));
    }
}
