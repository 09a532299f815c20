/*
 * Adapter for choosing a garden plant: rows come from an AsyncListDiffer, and each row shows the
 * plant's custom name and cover image. A row is highlighted when its id matches selectedPlant. A
 * tap passes that row's plant to the onPlantSelected callback, and the owner updates selectedPlant
 * and calls refresh.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.Objects;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.garden.GardenPlant;

/**
 * The garden plants of the watering calculator's garden step: cover and name per row, the form's
 * plant (selectedPlant) marked as selected. A tapped row goes to onPlantSelected.
 */
public final class GardenPlantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Called with the tapped GardenPlant; its return value is ignored.
     */
    public final ResultFunction onPlantSelected;
    /** The list shown; submitList on it only rebinds rows that changed (same id, other content). */
    public final AsyncListDiffer<GardenPlant> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<GardenPlant>() {
        @Override
        public boolean areItemsTheSame(@NonNull GardenPlant oldItem, @NonNull GardenPlant newItem) {
            // Identity is by id, so an edited plant with the same id is treated as the same row
            // and only rebound.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull GardenPlant oldItem, @NonNull GardenPlant newItem) {
            // Content compares with GardenPlant.equals, and any difference triggers a rebind of
            // that row.
            return oldItem.equals(newItem);
        }
    });
    /**
     * Null means no row is highlighted. Assigning a new value has no effect on screen until
     * refresh.
     */
    public GardenPlant selectedPlant;

    public GardenPlantAdapter(ResultFunction onPlantSelected) {
        this.onPlantSelected = onPlantSelected;
    }

    /** Redraws every row against selectedPlant. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts the differ's current list, which can still be the old one while a submitted list
        // is being diffed.
        return this.differ.getCurrentList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plant_select_for_garden, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GardenPlant plant = this.differ.getCurrentList().get(position);
        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(R.id.nameTextView)).setText(plant.getCustomName());
        Glide.with(itemView).load(plant.getCoverImagePath()).placeholder(R.drawable.placeholder)
                .into((ImageView) itemView.findViewById(R.id.iconView));
        // Compares ids, not references, so a newer instance of the selected plant still counts as
        // selected.
        boolean selected = this.selectedPlant != null && this.selectedPlant.getId() == plant.getId();
        itemView.setSelected(selected);
        // Both branches set a color because rows are recycled; a row that was once selected would
        // otherwise keep the highlight. Zero is transparent.
        itemView.setBackgroundColor(selected ? 0x1A3EB4A9 : 0);
        // The lambda captures the plant bound at this position, and rebinding the row replaces it.
        itemView.setOnClickListener(v -> this.onPlantSelected.invoke(plant));
    }
}
