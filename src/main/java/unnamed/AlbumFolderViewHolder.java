/*
 * Holds a RecyclerView item view plus a title, subtitle and image view; the constructor leaves all
 * three null, so whoever creates it must assign them before binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class AlbumFolderViewHolder extends ViewHolder {
    public TextView titleView;
    public ImageView imageView;
    public TextView subtitleView;

    public AlbumFolderViewHolder(View view) {
        super(view);
    }
}
