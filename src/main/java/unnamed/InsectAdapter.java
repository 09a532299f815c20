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
import plant.master.api.response.InsectBean;
import plant.master.db.AppDatabase;
import plant.master.db.InsectInfo;
import plant.master.ui.activity.my.history.MyInsectFragment;

/**
 * The insect history list (MyInsectFragment): each saved insect with its picture, common and
 * scientific name and time. The row opens it (ClickDispatcher2 kind 10), the menu button shows the
 * delete/share popup (kind 11, InsectPopupClickListener).
 */
public final class InsectAdapter extends RecyclerView.Adapter<InsectItemViewHolder> {
    public final MyInsectFragment fragment;
    public final ArrayList items;
    /** The database deletes go to (InsectDeleteTask), the fragment's. */
    public final AppDatabase database;
    /** The list view, once the first row is made (the popup inflates from its context). */
    public ViewGroup parent;

    public InsectAdapter(MyInsectFragment fragment, ArrayList items) {
        this.fragment = fragment;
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
    public final InsectItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.parent = parent;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_my_plant_item, parent, false);
        return new InsectItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(InsectItemViewHolder holder, int position) {
        InsectInfo info = (InsectInfo) this.items.get(position);
        holder.nameText.setText("");
        holder.descText.setText("");
        try {
            InsectBean bean = new Gson().fromJson(info.getSourceData(), InsectBean.class);
            holder.nameText.setText(bean.getBasicInfo().getCommonNames());
            holder.descText.setText(bean.getBasicInfo().getScientificName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.timeText.setText(info.getEmployTime());
        Glide.with(holder.imageLayout.getContext()).load(info.getMiniPic()).apply(RequestOptions.circleCropTransform()).into(holder.image);
        holder.imageLayout.setOnClickListener(new ClickDispatcher2(holder, 10, info));
        holder.root.setOnClickListener(new ClickDispatcher2(this, 11, info));
        ViewUtils.applyClickFeedback(holder.imageLayout);
        ViewUtils.applyClickFeedback(holder.root);
    }
}
