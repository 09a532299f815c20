package unnamed;

import android.view.View;

import plant.master.db.garden.GardenPlant;
import plant.master.db.reminder.GardenReminder;

/**
 * A due reminder's animation in a space's plant list (kind 0 water, 1 fertilize, 2 mist, 3
 * rotate): tapping it marks that reminder done for the plant, through the list's host.
 */
public final class ReminderClickListener2 implements View.OnClickListener {
    public final int kind;
    public final PlantListAdapter adapter;
    public final GardenReminder reminder;
    public final GardenPlant plant;

    public ReminderClickListener2(PlantListAdapter adapter, GardenReminder reminder, GardenPlant plant, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.reminder = reminder;
        this.plant = plant;
    }

    @Override
    public final void onClick(View view) {
        ((PlantIdentifyCallback) this.adapter.listener).markReminderDone(this.reminder, this.plant);
    }
}
