/*
 * Grid adapter that shows media entries, optionally preceded by one camera tile. When showCamera
 * is set, every position maps to the entry one index lower, and each entry's path decides whether
 * it is drawn as image, video or audio. onCreateViewHolder picks a layout and holder class from
 * the view type that getItemViewType returns, and onBindViewHolder either binds an entry or wires
 * the camera tile's click listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import plant.identifier.identify.flower.diagnosis.R;

public final class MediaGridAdapter extends BaseGridAdapter {

    public final Context context;
    public DispatchHolder callback;
    public final PictureSelectionConfig config;
    public boolean showCamera;
    public ArrayList items = new ArrayList();

    public MediaGridAdapter(Context context, PictureSelectionConfig config) {
        this.config = config;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // The camera tile takes one extra position; with showCamera set and 5 items the grid has 6
        // positions.
        return this.showCamera ? this.items.size() + 1 : this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Type 1 is the camera tile, 3 a video path, 4 an audio path, and 2 any other entry.
        boolean withCamera = this.showCamera;
        if (withCamera && i == 0) return 1;
        if (withCamera) {
            // Undo the camera tile's shift: with the camera shown, position 3 reads items[2].
            i--;
        }
        String path = ((ScheduleItem) this.items.get(i)).path;
        return StringUtils.isVideo(path) ? 3 : StringUtils.isAudio(path) ? 4 : 2;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        MediaItemHolder mediaItemHolder = (MediaItemHolder) viewHolder;
        int itemViewType = getItemViewType(i);
        if (itemViewType != 1) {
            if (this.showCamera) {
                i--;
            }
            mediaItemHolder.bind((ScheduleItem) this.items.get(i), i);
            // The callback is set on every bind, so a recycled holder always carries the adapter's
            // current callback.
            mediaItemHolder.callback = this.callback;
            return;
        }
        mediaItemHolder.itemView.setOnClickListener(new CameraClickListener(this, 7));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int layoutId;
        PictureSelectionConfig pictureSelectionConfig = this.config;
        if (i == 1) {
            layoutId = R.layout.ps_item_grid_camera;
        } else if (i != 3) {
            if (i != 4) {
                // A custom layout lookup that returns 0 means none is configured, so the built-in
                // layout is used instead.
                layoutId = CustomLayoutResolver.resolveLayout(3, pictureSelectionConfig, this.context);
                if (layoutId == 0) {
                    layoutId = R.layout.ps_item_grid_image;
                }
            } else {
                layoutId = CustomLayoutResolver.resolveLayout(5, pictureSelectionConfig, this.context);
                if (layoutId == 0) {
                    layoutId = R.layout.ps_item_grid_audio;
                }
            }
        } else {
            layoutId = CustomLayoutResolver.resolveLayout(4, pictureSelectionConfig, this.context);
            if (layoutId == 0) {
                layoutId = R.layout.ps_item_grid_video;
            }
        }
        View inflate = ExceptionFactory.inflate(viewGroup, layoutId, viewGroup, false);
        if (i == 1) {
            CameraItemViewHolder cameraItemViewHolder = new CameraItemViewHolder(inflate);
            TextView textView = (TextView) inflate.findViewById(R.id.tvCamera);
            cameraItemViewHolder.config = ContextHolder.getInstance().getSelectionConfig();
            cameraItemViewHolder.config.appConfig.getFactory();
            // The camera label is cleared when the policy says so; otherwise a config whose
            // mediaType is 3 shows the ps_tape string, and any other keeps the layout's own text.
            if (CameraTextPolicy.shouldClearText()) {
                textView.setText((CharSequence) null);
            } else if (cameraItemViewHolder.config.mediaType == 3) {
                textView.setText(inflate.getContext().getString(R.string.ps_tape));
            }
            return cameraItemViewHolder;
        } else if (i == 3) {
            // Video and audio entries share the preview holder and differ only in the last
            // argument, 1 for video and 0 for audio.
            return new MediaPreviewViewHolder(inflate, pictureSelectionConfig, 1);
        } else if (i != 4) {
            return new MediaTagViewHolder(inflate, pictureSelectionConfig);
        } else {
            return new MediaPreviewViewHolder(inflate, pictureSelectionConfig, 0);
        }
    }
}
