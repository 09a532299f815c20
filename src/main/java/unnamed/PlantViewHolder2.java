/*
 * Holds one plant row's icon and name views and routes taps on the row to ClickDispatcher2 kind 0,
 * which hands the tapped plant to the adapter's listener.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import plant.identifier.identify.flower.diagnosis.R;

public final class PlantViewHolder2 extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView nameView;

    public PlantViewHolder2(PlantListAdapter adapter, View view) {
        super(view);
        // Bind views
        nameView= view.findViewById(R.id.nameTextView);
        iconView = view.findViewById(R.id.iconView);

        // Handle item tap
        view.setOnClickListener(new ClickDispatcher2(this, 0, adapter));
    }
}
