package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.language.LanguageSettingActivity;

/**
 * The language grid (language_options: 0 the system language, then one per LocaleUtils locale).
 * One language is selected at a time, first the saved one; tapping a cell selects it, and the
 * screen's confirm button (LanguageClickListener) applies selectedIndex.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
    public final List<String> languages;
    public final LanguageSettingActivity activity;
    public int selectedIndex;

    public LanguageAdapter(List<String> languages, LanguageSettingActivity activity) {
        this.languages = languages;
        this.activity = activity;
        this.selectedIndex = LocaleUtils.getSavedLanguage(activity);
    }

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    @Override
    public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(LanguageHolder holder, int position) {
        holder.name.setText(this.languages.get(position));
        boolean selected = position == this.selectedIndex;
        holder.itemView.setSelected(selected);
        holder.name.setTextColor(selected ? Color.WHITE : Color.parseColor("#1A1A1A"));
        holder.itemView.setBackgroundColor(selected ? Color.parseColor("#38B799") : Color.WHITE);
        holder.itemView.setOnClickListener(v -> {
            int previous = this.selectedIndex;
            this.selectedIndex = holder.getBindingAdapterPosition();
            notifyItemChanged(previous);
            notifyItemChanged(this.selectedIndex);
        });
    }

    /** One cell: the language's name. */
    public static final class LanguageHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public LanguageHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.language_name);
        }
    }
}
