/*
 * RecyclerView adapter that lists saved toxicity lookups for a fragment. For each row it parses
 * the record's stored JSON with Gson into a ToxicityBean, fills in the plant name and a toxic or
 * non-toxic label for humans, and has Glide load the record's small picture as a circle.
 * ClickDispatcher2 instances with codes 14 and 15 handle clicks on the image and on the whole row.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.ArrayList;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.PlantApp;
import plant.master.api.response.ToxicityBean;
import plant.master.db.ToxicityInfo;
import plant.master.ui.activity.my.history.MyToxicityFragment;

public final class MyToxicityAdapter extends RecyclerView.Adapter {
    public final MyToxicityFragment fragment;
    public final ArrayList items;
    /** The scope deletes run in (DeleteToxicityCoroutine), the fragment's lifecycle scope. */
    public final LifecycleCoroutineScope lifecycleCoroutine;

    public MyToxicityAdapter(MyToxicityFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
        // Uses the fragment itself as the lifecycle owner, not the fragment's view lifecycle.
        this.lifecycleCoroutine = LifecycleOwnerKt.getLifecycleScope(fragment);
    }

    /** Shows items again after the list was replaced. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Reads the list passed in at construction, so the caller's later changes to that list
        // show once refresh runs.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        ToxicityItemViewHolder toxicHolder = (ToxicityItemViewHolder) holder;
        View root = toxicHolder.root;
        TextView toxicityText = toxicHolder.toxicityText;
        View imageLayout = toxicHolder.imageLayout;
        PlantApp instance = PlantApp.instance;
        // checkNotNull throws if AppContext2 has no context yet, which happens before any row view
        // is touched.
        Intrinsics.checkNotNull(AppContext2.getContext());
        SharedPreferences preferences = AppContext2.getContext().getSharedPreferences("my_preferences", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
        preferences.getInt("identify_count", 10);
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ToxicityInfo toxicityInfo = (ToxicityInfo) obj;
        // Texts are cleared first so a recycled holder doesn't keep the previous row's name or
        // label if parsing below fails.
        toxicHolder.nameText.setText("");
        toxicityText.setText("");
        try {
            // An exception here, such as from malformed JSON or a missing nested object, stops
            // binding at that point and is only printed; the time text, image and listeners that
            // follow are then not set for this position.
            ToxicityBean toxicityBean = new Gson().fromJson(toxicityInfo.getSourceData(), ToxicityBean.class);
            toxicHolder.nameText.setText(toxicityBean.getPlantInfo().getCommonName());
            // Only the humans entry decides the label: toxic when isToxic is true, non-toxic
            // otherwise.
            if (toxicityBean.getToxicity().getHumans().isToxic()) {
                toxicityText.setText(AppContext2.getContext().getString(R.string.toxic));
            } else {
                toxicityText.setText(AppContext2.getContext().getString(R.string.non_toxicity));
            }
            toxicHolder.timeText.setText(toxicityInfo.getEmployTime());
            Glide.with(imageLayout.getContext()).load(toxicityInfo.getMiniPic()).apply(RequestOptions.circleCropTransform()).into(toxicHolder.image);
            // The image click receives the holder and the record, and the row click receives this
            // adapter and the record; both listeners are rebuilt on each bind so they hold the
            // current record.
            imageLayout.setOnClickListener(new ClickDispatcher2(toxicHolder, 14, toxicityInfo));
            root.setOnClickListener(new ClickDispatcher2(this, 15, toxicityInfo));
            ViewUtils.applyClickFeedback(imageLayout);
            ViewUtils.applyClickFeedback(root);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = ExceptionFactory.inflate(parent, R.layout.layout_my_plant_item, parent, false);
            // Throws if inflation produced no view.
            Intrinsics.checkNotNull(view);
            return new ToxicityItemViewHolder(view);
    }
}
