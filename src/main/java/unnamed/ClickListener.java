package unnamed;

import android.content.Intent;
import android.view.View;

import plant.master.ui.activity.garden.GardenDetailActivity;
import plant.master.ui.activity.garden.note.AddNoteActivity;
import plant.master.ui.activity.garden.setting.GardenPlantSettingActivity;

/**
 * GardenDetailActivity's clicks, told apart by kind: 0 the toolbar's back button closes the screen;
 * 1 the add button (on the notes tab) writes a new note for the plant; 2 the plant's photo opens
 * its settings, where the photo and the other details are changed.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final GardenDetailActivity activity;

    public ClickListener(GardenDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GardenDetailActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.finish();
                return;
            case 1: {
                Intent intent = new Intent(activity, AddNoteActivity.class);
                intent.putExtra("garden_plant_id", activity.gardenPlant.getId());
                activity.startActivity(intent);
                return;
            }
            default: {
                Intent intent = new Intent(activity, GardenPlantSettingActivity.class);
                intent.putExtra("GardenPlant", activity.gardenPlant);
                activity.startActivity(intent);
            }
        }
    }
}
