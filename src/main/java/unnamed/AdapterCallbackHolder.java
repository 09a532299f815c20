/*
 * Shows a mixed list in a RecyclerView and picks each row's layout from the item's runtime type:
 * PlantSpace, GardenReminder, or anything else, which is read as a kotlin Pair. getItemViewType
 * and onBindViewHolder run the same instanceof tests in the same order, so each bound holder
 * matches the layout made for its item. Reminder rows and question rows set a ClickDispatcher2
 * with a numeric kind and the value to pass on a tap.
 */
package unnamed;

import kotlin.Pair;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.garden.PlantSpace;
import plant.master.db.reminder.GardenReminder;

/**
 * A list of rows that hand the tapped item to callback (through ClickDispatcher2). The rows follow
 * the items: a space (name and icon, GardenSelectorFragment), a reminder (care type and next time,
 * ReminderActivity), or a suggested question (label and chat text, ExpertChatActivity).
 */
public final class AdapterCallbackHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Any item that is neither a PlantSpace nor a GardenReminder falls to TEXT. Such items must
     * therefore be Pairs, or the cast during binding throws ClassCastException.
     */
    private static final int SPACE = 0;
    private static final int REMINDER = 1;
    private static final int TEXT = 2;

    public final List items;
    public final Object callback;

    public AdapterCallbackHolder(List items, Object callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // The count is read from the live list, and the list is not copied here. After changing
        // it, the caller must notify the adapter.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = this.items.get(position);
        if (item instanceof PlantSpace) {
            return SPACE;
        }
        return item instanceof GardenReminder ? REMINDER : TEXT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case SPACE:
                // Space rows get a NameIconViewHolder, whose nameView the bind step writes. The
                // other two kinds use plain anonymous holders and look their views up by id on
                // every bind.
                return new NameIconViewHolder(this, inflater.inflate(R.layout.item_plant_select_for_garden, parent, false));
            case REMINDER:
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_plant_task, parent, false)) { };
            default:
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_plant_detail_common_question, parent, false)) { };
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.items.get(position);
        View itemView = holder.itemView;
        if (item instanceof PlantSpace) {
            ((NameIconViewHolder) holder).nameView.setText(((PlantSpace) item).getName());
        } else if (item instanceof GardenReminder) {
            // A reminder row takes its icon and label from the type. It shows the next reminder
            // time as yyyy-MM-dd HH:mm in the device's default zone, hides checkView, and hands
            // the reminder to ClickDispatcher2 with kind 24.
            GardenReminder reminder = (GardenReminder) item;
            ImageView typeIcon = itemView.findViewById(R.id.typeIcon);
            TextView typeLabel = itemView.findViewById(R.id.typeLabel);
            // Any reminder type other than watering, fertilizing or misting shows the rotate icon
            // and label.
            switch (reminder.getReminderType()) {
                case WATERING:
                    typeIcon.setImageResource(R.mipmap.reminder_water);
                    typeLabel.setText(R.string.reminder_type_water);
                    break;
                case FERTILIZING:
                    typeIcon.setImageResource(R.mipmap.reminder_fertilize);
                    typeLabel.setText(R.string.reminder_type_fertilize);
                    break;
                case MISTING:
                    typeIcon.setImageResource(R.mipmap.reminder_misting);
                    typeLabel.setText(R.string.reminder_type_misting);
                    break;
                default:
                    typeIcon.setImageResource(R.mipmap.reminder_rotate);
                    typeLabel.setText(R.string.reminder_type_rotate);
            }
            ((TextView) itemView.findViewById(R.id.dateLabel)).setText(reminder.getNextReminderTimestamp()
                    .atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            itemView.findViewById(R.id.checkView).setVisibility(View.GONE);
            itemView.setOnClickListener(new ClickDispatcher2(this, 24, reminder));
        } else {
            // a suggested question: its label shows, its chat text goes to the input
            Pair question = (Pair) item;
            ((TextView) itemView.findViewById(R.id.tx_item)).setText((String) question.getFirst());
            // This adapter passes only two kinds to ClickDispatcher2: kind 3 here and kind 24 for
            // reminders.
            itemView.setOnClickListener(new ClickDispatcher2(this, 3, question.getSecond()));
        }
    }
}
