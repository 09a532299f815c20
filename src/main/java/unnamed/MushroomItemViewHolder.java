package unnamed;

import android.view.View;

/** A row of the mushroom history. */
public final class MushroomItemViewHolder extends HistoryItemViewHolder {
    public MushroomItemViewHolder(View itemView) {
        super(itemView);
    }
}
