package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.ArrayList;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.api.response.MushroomBean;
import plant.master.db.AppDatabase;
import plant.master.db.MushroomInfo;
import plant.master.ui.activity.my.history.MyMushroomFragment;

/**
 * The mushroom history list (MyMushroomFragment): each saved mushroom with its picture, common and
 * scientific name and time. The row opens it (ClickDispatcher2 kind 12), the menu button shows the
 * delete/share popup (kind 13, MushroomActionListener).
 */
public final class GardenFragment extends RecyclerView.Adapter<MushroomItemViewHolder> {
    public final MyMushroomFragment host;
    public final ArrayList items;
    /** The app database deletes go to (DeleteMushroomJob). */
    public final AppDatabase database;
    /** The list view, once the first row is made (the popup inflates from its context). */
    public ViewGroup parent;

    public GardenFragment(MyMushroomFragment host, ArrayList items) {
        this.host = host;
        this.items = items;
        this.database = AppDatabase.Companion.getDatabase(AppContextHolder.getAppContext());
    }

    /** Shows items again after the list was replaced. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final MushroomItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.parent = parent;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_my_plant_item, parent, false);
        return new MushroomItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(MushroomItemViewHolder holder, int position) {
        MushroomInfo info = (MushroomInfo) this.items.get(position);
        try {
            MushroomBean bean = new Gson().fromJson(info.getSourceData(), MushroomBean.class);
            holder.nameText.setText(bean.getCommonName());
            holder.descText.setText(bean.getScientificName());
        } catch (Exception e) {
            e.printStackTrace();
            holder.nameText.setText("");
            holder.descText.setText("");
        }
        holder.timeText.setText(info.getEmployTime());
        Glide.with(holder.imageLayout.getContext()).load(info.getMiniPic()).apply(RequestOptions.circleCropTransform()).into(holder.image);
        holder.imageLayout.setOnClickListener(new ClickDispatcher2(holder, 12, info));
        holder.root.setOnClickListener(new ClickDispatcher2(this, 13, info));
        ViewUtils.applyClickFeedback(holder.imageLayout);
        ViewUtils.applyClickFeedback(holder.root);
    }
}
