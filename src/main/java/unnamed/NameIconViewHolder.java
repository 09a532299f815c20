/*
 * Holds the name text view and icon of one list row and makes the whole row clickable through a
 * ClickDispatcher2.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import plant.identifier.identify.flower.diagnosis.R;

public final class NameIconViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final ImageView iconView;
    
    public NameIconViewHolder(AdapterCallbackHolder holder, View view) {
        super(view);
        nameView = view.findViewById(R.id.nameTextView);
        iconView = view.findViewById(R.id.iconView);
        // The dispatcher is given this holder, the code 4 and the callback holder, so the click
        // handling lives outside this class.
        view.setOnClickListener(new ClickDispatcher2(this, 4, holder));

    }
}
