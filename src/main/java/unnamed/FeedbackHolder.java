package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import plant.identifier.identify.flower.diagnosis.R;

/** One cell of the language grid (item_language): the language's name. */
public final class FeedbackHolder extends RecyclerView.ViewHolder {
    public final TextView name;

    public FeedbackHolder(View itemView) {
        super(itemView);
        this.name = itemView.findViewById(R.id.language_name);
    }

    /** The cell's position, which a tap makes the selected language. */
    public final int getSelected() {
        return getBindingAdapterPosition();
    }
}
