/*
 * Binds each saved diagnosis record to a history row. The record's stored JSON is parsed with Gson
 * for the plant name and the finding, while the time and thumbnail come straight from the record.
 * Each row gets two click listeners that share one holder of the record, so both act on the same
 * entry.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.api.Disease;
import plant.master.api.PlantDiagnosis;
import plant.master.db.DiagnosisInfo;
import plant.master.ui.activity.my.history.DiagnosePlantFragment;

/**
 * The diagnosis history list (DiagnosePlantFragment): each saved diagnosis with its picture, the
 * plant's name, its finding (healthy or the first disease) and time. The row and the menu button go
 * to DiagnosisClickListener3 (0 opens the diagnosis, 1 the delete/share popup).
 */
public final class DatabaseOwner extends RecyclerView.Adapter<HistoryItemViewHolder> {
    public final DiagnosePlantFragment fragment;
    /**
     * Held as given by the fragment, so changes to this list show only after refresh.
     */
    public final ArrayList items;

    public DatabaseOwner(DiagnosePlantFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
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
    public final HistoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_my_plant_item, parent, false);
        return new HistoryItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(HistoryItemViewHolder holder, int position) {
        DiagnosisInfo info = (DiagnosisInfo) this.items.get(position);
        // Cleared first because holders are recycled: if parsing below fails, the row shows blanks
        // instead of the previous record's text.
        holder.nameText.setText("");
        holder.descText.setText("");
        try {
            PlantDiagnosis diagnosis = new Gson().fromJson(info.getSourceData(), PlantDiagnosis.class);
            holder.nameText.setText(diagnosis.getPlantInfo().getName());
            List<Disease> diseases = diagnosis.getDiagnosis().getDisease();
            // A healthy flag, a null list or an empty list all show the healthy text; otherwise
            // only the first disease is named, so a list of Rust then Blight shows Rust.
            if (diagnosis.getDiagnosis().isHealthy() || diseases == null || diseases.isEmpty()) {
                holder.descText.setText(R.string.healthy);
            } else {
                holder.descText.setText(diseases.get(0).getName());
            }
        } catch (Exception e) {
            // Bad JSON or a missing part is only logged; the row still gets its time, picture and
            // listeners.
            e.printStackTrace();
        }
        holder.timeText.setText(info.getEmployTime());
        Glide.with(holder.imageLayout.getContext()).load(info.getMiniPic()).apply(RequestOptions.circleCropTransform()).into(holder.image);
        // One holder shared by both listeners, carrying this row's record.
        ValueHolder3 item = new ValueHolder3();
        item.value = info;
        holder.imageLayout.setOnClickListener(new DiagnosisClickListener3(this, item, 0));
        holder.root.setOnClickListener(new DiagnosisClickListener3(this, item, 1));
        ViewUtils.applyClickFeedback(holder.imageLayout);
        ViewUtils.applyClickFeedback(holder.root);
    }
}
