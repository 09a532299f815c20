package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * One row of a history list (layout_my_plant_item): the row (imageLayout, opens the record), its
 * picture, name, description and time, and the menu button (root, opens the delete/share popup).
 */
public class HistoryItemViewHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final View imageLayout;
    public final ImageView image;
    public final TextView nameText;
    public final TextView descText;
    public final TextView timeText;

    public HistoryItemViewHolder(View itemView) {
        super(itemView);
        this.imageLayout = itemView.findViewById(R.id.root);
        this.root = itemView.findViewById(R.id.share_memu);
        this.image = itemView.findViewById(R.id.image);
        this.nameText = itemView.findViewById(R.id.title);
        this.descText = itemView.findViewById(R.id.desc);
        this.timeText = itemView.findViewById(R.id.time);
    }
}
