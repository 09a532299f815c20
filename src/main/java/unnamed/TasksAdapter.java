/*
 * Shows the tasks tab as one flat list that mixes section headers (TypeB) and plant rows (TypeC).
 * The current list lives in asyncLoader; item count, view type and binding all read from it, and
 * DIFF decides which rows changed. Each plant row gets a fresh ReminderAdapter for its nested list
 * and a header tap that goes to listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.Objects;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.garden.GardenPlant;
import plant.master.db.garden.GardenPlantWithReminders;
import plant.master.ui.activity.my.tasks.TasksFragment;

/**
 * The task list of the tasks tab: section headers (TypeB: due now, coming later) and under each the
 * plants (TypeC) with their reminders of that section (ReminderAdapter). New lists go through
 * asyncLoader, which works out the changes off the main thread.
 */
public final class TasksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_PLANT = 1;

    /**
     * Two items are the same only when both are headers of the same group, or both are plants with
     * the same garden id; a header never matches a plant. Contents use equals, so a row rebinds
     * whenever its item's equals reports a difference.
     */
    private static final DiffUtil.ItemCallback<Object> DIFF = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            if (oldItem instanceof TypeB && newItem instanceof TypeB) {
                return ((TypeB) oldItem).getGroup() == ((TypeB) newItem).getGroup();
            }
            if (oldItem instanceof TypeC && newItem instanceof TypeC) {
                return ((TypeC) oldItem).getPlant().getGardenPlant().getId() == ((TypeC) newItem).getPlant().getGardenPlant().getId();
            }
            return false;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return Objects.equals(oldItem, newItem);
        }
    };

    public final TasksFragment fragment;
    /** Receives the taps on a plant (onItemClicked) and on its reminders. */
    public final TasksFragment listener;
    public final AsyncListDiffer<Object> asyncLoader = new AsyncListDiffer<>(this, DIFF);

    public TasksAdapter(TasksFragment fragment, TasksFragment listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.asyncLoader.getCurrentList().size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Anything that is not a TypeB is treated as a plant row.
        return this.asyncLoader.getCurrentList().get(position) instanceof TypeB ? TYPE_HEADER : TYPE_PLANT;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            // The header's whole view serves as its title, and onBindViewHolder casts it to
            // TextView, so item_task_header's root must be a TextView.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_task_header, parent, false)) {
            };
        }
        return new TaskItemHolder(inflater.inflate(R.layout.item_task_plant, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.asyncLoader.getCurrentList().get(position);
        if (item instanceof TypeB) {
            TextView title = (TextView) holder.itemView;
            // Only the DUE group gets the due title; every other group shows the upcoming title.
            title.setText(((TypeB) item).getGroup() == ReminderGroup.DUE ? R.string.task_group_due : R.string.task_group_upcoming);
            return;
        }
        TaskItemHolder plantHolder = (TaskItemHolder) holder;
        GardenPlantWithReminders group = ((TypeC) item).getPlant();
        GardenPlant plant = group.getGardenPlant();
        plantHolder.nameText.setText(plant.getCustomName());
        Glide.with(this.fragment).load(plant.getCoverImagePath()).placeholder(R.drawable.placeholder).into(plantHolder.image);
        // The click handler is replaced on each bind, so a recycled row's tap carries this
        // position's group and holder.
        plantHolder.header.setOnClickListener(new ClickHandler(this.listener, group, plantHolder, 2));
        // A new ReminderAdapter per bind starts from an empty list, so a recycled row never diffs
        // against the previous plant's reminders.
        ReminderAdapter reminders = new ReminderAdapter(plant, this.fragment);
        plantHolder.reminders.setAdapter(reminders);
        reminders.asyncLoader.submitList(group.getReminders());
    }
}
