package unnamed;

import android.view.View;
import android.widget.TextView;

/** A row of the toxicity history; its description line tells toxic or not. */
public final class ToxicityItemViewHolder extends HistoryItemViewHolder {
    public final TextView toxicityText;

    public ToxicityItemViewHolder(View itemView) {
        super(itemView);
        this.toxicityText = this.descText;
    }
}
