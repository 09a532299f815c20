package unnamed;

import android.view.View;

/** A row of the insect history. */
public final class InsectItemViewHolder extends HistoryItemViewHolder {
    public InsectItemViewHolder(View itemView) {
        super(itemView);
    }
}
