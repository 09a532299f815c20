/*
 * RecyclerView view holder that keeps the ImageView with id imageView found in the item view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

import plant.identifier.identify.flower.diagnosis.R;

public final class PhotoViewHolder extends ViewHolder {
    public final ImageView imageView;

    public PhotoViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.imageView);
        // findViewById returns null when the id is not in the layout; this check throws at
        // construction time rather than on later use.
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.imageView = (ImageView) viewFindViewById;
    }
}
