/*
 * Shows the plant history: onBindViewHolder fills each row from the PlantInfo at its position,
 * with a circle-cropped thumbnail loaded by Glide. Tapping the image opens PlantDetailActivity for
 * that plant id. Tapping the row opens a popup whose delete hands the record to deletePlant and
 * whose share sends the thumbnail file through a FileProvider uri. The adapter reads the same
 * ArrayList it was given, so edits to that list show only after refresh.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.PlantInfo;
import plant.master.ui.activity.detail.PlantDetailActivity;
import plant.master.ui.activity.my.history.MyPlantFragment;

/**
 * The plant history list (MyPlantFragment): each saved identification with its picture, name,
 * description and time. A row opens its result screen; the menu button offers delete and share.
 */
public final class MyPlantAdapter extends RecyclerView.Adapter<HistoryItemViewHolder> {
    public final MyPlantFragment fragment;
    /**
     * Raw list; onBindViewHolder casts each element to PlantInfo, so any other element type throws
     * ClassCastException.
     */
    public final ArrayList items;
    /** The scope deletes run in (DeletePlantCoroutine), the fragment's lifecycle scope. */
    public final LifecycleCoroutineScope lifecycleCoroutine;

    public MyPlantAdapter(MyPlantFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
        this.lifecycleCoroutine = LifecycleOwnerKt.getLifecycleScope(fragment);
    }

    /** Shows items again after the list was replaced. */
    public final void refresh() {
        // Rebinds every row, because nothing records which items changed.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final HistoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_my_plant_item, parent, false);
        return new HistoryItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(HistoryItemViewHolder holder, int position) {
        PlantInfo info = (PlantInfo) this.items.get(position);
        holder.nameText.setText(info.getName());
        holder.descText.setText(info.getDesc());
        holder.timeText.setText(info.getEmployTime());
        Glide.with(holder.imageLayout.getContext()).load(info.getMiniPic()).apply(RequestOptions.circleCropTransform()).into(holder.image);
        // Listeners are set again on every bind, so a recycled holder never keeps the previous
        // row's record.
        holder.imageLayout.setOnClickListener(v -> {
            Context context = v.getContext();
            Intent intent = new Intent(context, PlantDetailActivity.class);
            intent.putExtra("plantId", info.getId());
            intent.putExtra("fromIdentify", false);
            context.startActivity(intent);
        });
        holder.root.setOnClickListener(v -> showMenu(v, info));
        ViewUtils.applyClickFeedback(holder.imageLayout);
        ViewUtils.applyClickFeedback(holder.root);
    }

    /** The delete/share popup (popwindow_my_plant_item, 180 x 120 dp) under the menu button. */
    private void showMenu(View anchor, PlantInfo info) {
        View popupView = LayoutInflater.from(anchor.getContext()).inflate(R.layout.popwindow_my_plant_item, null);
        float density = anchor.getResources().getDisplayMetrics().density;
        // Sizes are dp turned into pixels: at density 3.0, 180 x 120 dp gives 540 x 360 px. The
        // last argument makes the popup focusable, so a back press dismisses it.
        PopupWindow popupWindow = new PopupWindow(popupView, (int) (180 * density), (int) (120 * density), true);
        popupWindow.setOutsideTouchable(true);
        // Offsets 0, 0 place the popup's top-left corner at the anchor's bottom-left.
        popupWindow.showAsDropDown(anchor, 0, 0);
        popupView.findViewById(R.id.fl_delete).setOnClickListener(v -> {
            // The popup closes right after deletePlant returns, whatever it does.
            DeletePlantCoroutineKt.deletePlant(this, info);
            popupWindow.dismiss();
        });
        popupView.findViewById(R.id.fl_share).setOnClickListener(v -> {
            String pic = info.getMiniPic();
            Context activity = this.fragment.getActivity();
            // Nothing is shared when the record has no picture path or the fragment has no
            // activity; the popup still closes.
            if (pic != null && activity != null) {
                // The authority must match a declared FileProvider and the file must lie in one of
                // its configured paths, or getUriForFile throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(activity, "plant.master.provider", new File(pic));
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_TEXT, info.getName());
                intent.setType("image/jpeg");
                // Grants the receiving app read access to the content uri; without it the target
                // could not open the file.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The chooser's title is the plant name.
                activity.startActivity(Intent.createChooser(intent, info.getName()));
            }
            popupWindow.dismiss();
        });
    }
}
