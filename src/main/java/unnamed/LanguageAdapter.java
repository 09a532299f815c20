package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.language.LanguageSettingActivity;

/**
 * The language grid (language_options: 0 the system language, then one per LocaleUtils locale).
 * One language is selected at a time, first the saved one; tapping a cell selects it (ClickDispatcher2
 * kind 8), and the screen's confirm button (LanguageClickListener) applies the selection.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<FeedbackHolder> {
    public final List<String> languages;
    public final LanguageSettingActivity activity;
    public int selected;

    public LanguageAdapter(List<String> languages, LanguageSettingActivity activity) {
        this.languages = languages;
        this.activity = activity;
        this.selected = LocaleUtils.getSavedLanguage(activity);
    }

    /** Redraws the cell at position (selected or not). */
    public final void setSelected(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    @Override
    public FeedbackHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeedbackHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(FeedbackHolder holder, int position) {
        holder.name.setText(this.languages.get(position));
        boolean isSelected = position == this.selected;
        holder.itemView.setSelected(isSelected);
        holder.name.setTextColor(isSelected ? Color.WHITE : Color.parseColor("#1A1A1A"));
        holder.itemView.setBackgroundColor(isSelected ? Color.parseColor("#38B799") : Color.WHITE);
        holder.itemView.setOnClickListener(new ClickDispatcher2(this, 8, holder));
    }
}
