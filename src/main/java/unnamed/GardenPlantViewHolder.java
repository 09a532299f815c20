/*
 * Holds the views of one garden-plant row. Each is looked up once by id in the constructor, so an
 * adapter can bind a recycled row without searching its view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * A row of item_plant_in_garden: a garden plant with its cover, names, action button and one
 * animation per reminder type that is due.
 */
public final class GardenPlantViewHolder extends RecyclerView.ViewHolder {
    public final ImageView coverImageView;
    public final TextView customNameView;
    public final TextView scientificNameView;
    /**
     * Each reminder kind has its own animation view, so each can be shown, hidden or played on its
     * own.
     */
    public final LottieAnimationView waterView;
    public final LottieAnimationView fertilizeView;
    public final LottieAnimationView mistView;
    public final LottieAnimationView rotateView;
    public final ImageView actionButton;

    public GardenPlantViewHolder(View view) {
        super(view);
        // findViewById returns null when the layout has no such id, and nothing here checks for
        // that, so a missing view shows up only when a binder uses the field.
        this.coverImageView = view.findViewById(R.id.coverImageView);
        this.customNameView = view.findViewById(R.id.customNameView);
        this.scientificNameView = view.findViewById(R.id.scientificNameView);
        this.waterView = view.findViewById(R.id.waterView);
        this.fertilizeView = view.findViewById(R.id.fertilizeView);
        this.mistView = view.findViewById(R.id.mistView);
        this.rotateView = view.findViewById(R.id.rotateView);
        this.actionButton = view.findViewById(R.id.actionButton);
    }
}
