/*
 * Binds one media item in a grid. It calls the parent bind first, then shows an editor icon for
 * items that have an enabled alias with an alternate name. It also labels the item as a GIF, a
 * WebP or a long image, and hides the label otherwise.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import plant.identifier.identify.flower.diagnosis.R;

public final class MediaTagViewHolder extends MediaItemHolder {
    public final TextView mediaTagView;
    public final ImageView editorView;

    public MediaTagViewHolder(View itemView, SelectionState state) {
        super(itemView, state);
        this.mediaTagView = itemView.findViewById(R.id.tv_media_tag);
        this.editorView = itemView.findViewById(R.id.ivEditor);
        host.manager.getRepository().getClass();
    }

    @Override
    public final void bind(ScheduleItem item, int i) {
        super.bind(item, i);
        // The editor icon shows only when both conditions hold; either one alone hides it.
        if (item.isAliasEnabled() && item.hasAlternateName()) {
            this.editorView.setVisibility(View.VISIBLE);
        } else {
            this.editorView.setVisibility(View.GONE);
        }
        // Holders are reused for other items, so every bind sets both views' visibility again
        // instead of trusting the last state.
        this.mediaTagView.setVisibility(View.VISIBLE);
        // The order sets precedence: a GIF that is also very tall gets the GIF tag, not the
        // long-image one.
        if (ProtoWireUtils.isGifImage(item.mimeType)) {
            this.mediaTagView.setText(this.appContext.getString(R.string.ps_gif_tag));
        } else if (item.mimeType != null && item.mimeType.equalsIgnoreCase("image/webp")) {
            this.mediaTagView.setText(this.appContext.getString(R.string.ps_webp_tag));
        } else if (ResourceLoader2.isLongImage(item.width, item.height)) {
            this.mediaTagView.setText(this.appContext.getString(R.string.ps_long_chart));
        } else {
            this.mediaTagView.setVisibility(View.GONE);
        }
    }
}
