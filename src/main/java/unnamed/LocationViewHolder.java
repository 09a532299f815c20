/*
 * Looks up a row's name, count, more button and three image views once, when the holder is
 * created, so binding the row later reads these fields instead of searching the view tree.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * A row of item_location_with_plants: a space's name, plant count, more button and the covers of
 * its first three plants.
 */
public final class LocationViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView countView;
    public final ImageView moreButton;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final ImageView thirdImageView;

    /**
     * findViewById returns null for an id the row lacks, and that null is stored in the field
     * unchecked.
     */
    public LocationViewHolder(View view) {
        super(view);
        this.nameView = view.findViewById(R.id.nameView);
        this.countView = view.findViewById(R.id.countView);
        this.moreButton = view.findViewById(R.id.moreButton);
        this.firstImageView = view.findViewById(R.id.firstImageView);
        this.secondImageView = view.findViewById(R.id.secondImageView);
        this.thirdImageView = view.findViewById(R.id.thirdImageView);
    }
}
