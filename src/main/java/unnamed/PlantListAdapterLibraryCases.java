/*
 * Binds a picture-selector album folder list when viewType is 1, which the constructor sets. Each
 * row shows the folder name with its image count, a tag visible only for checked folders, a
 * selected state for the folder whose bucketId matches the config's selectedFolder, and a
 * thumbnail. The folder list is read from owner as an ArrayList, so owner must be set before the
 * list is shown. For any other viewType, getItemCount returns 0, onCreateViewHolder returns null
 * and onBindViewHolder does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * Cases R8 merged into PlantListAdapter from PictureSelector's (com.luck.picture.lib) own lambdas;
 * that library's own classes run them. Kept here, left out of the build.
 * (Mode 1: the album folder list of the picture selector; nothing in the app creates it.)
 */
public final class PlantListAdapterLibraryCases {
   /**
    * Each switch below handles only case 1.
    */
   public final int viewType;
   public final Object data;
   /**
    * getItemCount and onBindViewHolder cast this without a null check, so a null owner throws
    * there; only getItems tolerates null.
    */
   public Object owner;
   public Object listener;

   /**
    * data keeps the config, which bind and create cast back to PictureSelectionConfig.
    */
   public PlantListAdapter(PictureSelectionConfig config) {
      super();
      viewType = 1;
      this.data = config;
   }

   public final int getItemCount() {
      switch(this.viewType) {
         case 1:
            return ((ArrayList) this.owner).size();
      }
      return 0;
   }

   public final void onBindViewHolder(ViewHolder holder, int position) {
      switch(this.viewType) {
         case 1:
            AlbumFolderViewHolder albumHolder = (AlbumFolderViewHolder)holder;
            PictureSelectionConfig config = (PictureSelectionConfig)this.data;
            AlbumFolder folder = (AlbumFolder)((ArrayList)this.owner).get(position);
            String folderName = folder.getFolderName();
            int imageCount = folder.imageCount;
            String firstImagePath = folder.firstImagePath;
            TextView textView = albumHolder.subtitleView;
            ImageView imageView = albumHolder.imageView;
            View itemView = albumHolder.itemView;
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so an unchecked folder's tag still keeps
            // its space and the row layout does not shift.
            textView.setVisibility(folder.checked ? 0 : 4);
            AlbumFolder selectedFolder = config.selectedFolder;
            // With no selectedFolder, no row is marked selected.
            itemView.setSelected(selectedFolder != null && folder.bucketId == selectedFolder.bucketId);
            // Audio folders get a fixed placeholder. Other folders load a thumbnail only when
            // imageEngine is set and RemoteConfig.isValidContext accepts the context; otherwise
            // the image view keeps whatever it last showed.
            if (ProtoWireUtils.isAudio(folder.firstImageMimeType)) {
               imageView.setImageResource(R.drawable.ps_audio_placeholder);
            } else {
               if (config.imageEngine != null) {
                  Context context = itemView.getContext();
                  Intrinsics.checkNotNullParameter(context, "context");
                  Intrinsics.checkNotNullParameter(imageView, "imageView");
                  if (RemoteConfig.isValidContext(context)) {
                     // Glide center-crops the image, then rounds its corners with a 30 px radius,
                     // on the 300x300 size set by override.
                     RequestOptions requestOptionsTransform = (RequestOptions) new RequestOptions().transform(new Transformation[]{new CenterCrop(), new RoundedCorners(30)});
                     Intrinsics.checkNotNullExpressionValue(requestOptionsTransform, "transform(...)");
                     RequestBuilder requestBuilderApply = Glide.with(context).load(firstImagePath).override(300, 300).apply(requestOptionsTransform);
                     RequestBuilder requestBuilderPlaceholder = (RequestBuilder) requestBuilderApply.placeholder(R.mipmap.ic_launcher);
                     requestBuilderPlaceholder.into(imageView);
                  }
               }
            }
            Context context2 = itemView.getContext();
            // ps_camera_roll_num receives folderName and imageCount as its format arguments.
            albumHolder.titleView.setText(context2.getString(R.string.ps_camera_roll_num, folderName, Integer.valueOf(imageCount)));
            itemView.setOnClickListener(new AlbumClickListener(this, position, folder, 1));
            break;
      }
   }

   public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch(this.viewType) {
         case 1:
            Context context = parent.getContext();
            PictureSelectionConfig config = (PictureSelectionConfig)this.data;
            // A result of 0 from RemoteConfig means no custom layout, so ps_album_folder_item is
            // inflated.
            int itemLayoutRes = RemoteConfig.getItemLayoutRes(6, config, context);
            // attachToRoot is false because the RecyclerView adds the row itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(itemLayoutRes == 0 ? R.layout.ps_album_folder_item : itemLayoutRes, parent, false);
            AlbumFolderViewHolder holder = new AlbumFolderViewHolder(itemView);
            holder.imageView = (ImageView) itemView.findViewById(R.id.first_image);
            holder.titleView = (TextView) itemView.findViewById(R.id.tv_folder_name);
            holder.subtitleView = (TextView) itemView.findViewById(R.id.tv_select_tag);
            // This call only dereferences selectionMode, so a null selectionMode throws here.
            config.selectionMode.getClass();
            return holder;
      }
      return null;
   }

   /**
    * Returns owner's own list, not a copy, so changes to it show in the adapter. A null owner
    * yields a fresh empty list that is not stored.
    */
   public ArrayList getItems() {
      ArrayList items = (ArrayList)this.owner;
      return items == null ? new ArrayList() : items;
   }
}
