package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * A plant of the task list (item_task_plant): its picture and name (tapping them opens the plant,
 * ClickHandler kind 2) and its reminders of the section.
 */
public final class TaskItemHolder extends RecyclerView.ViewHolder {
    public final View header;
    public final ImageView image;
    public final TextView nameText;
    public final RecyclerView reminders;

    public TaskItemHolder(View itemView) {
        super(itemView);
        this.header = itemView.findViewById(R.id.task_plant_header);
        this.image = itemView.findViewById(R.id.task_plant_image);
        this.nameText = itemView.findViewById(R.id.task_plant_name);
        this.reminders = itemView.findViewById(R.id.task_plant_reminders);
        this.reminders.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
    }
}
