/*
 * RecyclerView holder that looks up its six child views once, in the constructor. Binding code can
 * then use these stored references instead of searching the view tree again.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView image;
    public final TextView desc;
    public final TextView time;
    public final View root;
    public final View shareMenu;

    public ItemViewHolder(View view) {
        super(view);
        // The ids come from two different generated R classes. If the inflated layout lacks one of
        // these ids, findViewById returns null and that field stays null.
        this.title = (TextView) view.findViewById(R.id.title);
        this.image = (ImageView) view.findViewById(R.id.image);
        this.desc = (TextView) view.findViewById(plant.identifier.identify.flower.diagnosis.R.id.desc);
        this.time = (TextView) view.findViewById(R.id.time);
        this.root = view.findViewById(plant.identifier.identify.flower.diagnosis.R.id.root);
        this.shareMenu = view.findViewById(plant.identifier.identify.flower.diagnosis.R.id.share_memu);
    }
}
