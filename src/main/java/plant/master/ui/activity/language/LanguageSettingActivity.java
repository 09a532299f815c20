/*
 * Builds the language-picker screen. initViews runs after the base activity has inflated the
 * layout through the binding inflater that getBindingInflater returns. It styles the status bar
 * and attaches click listeners to the toolbar's navigation button and to the image view. It then
 * fills a two-column grid list from a string-array resource through a LanguageAdapter that also
 * receives this activity.
 */
package plant.master.ui.activity.language;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import java.util.List;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.ActionDispatcher;

import unnamed.BaseBindingActivity;

import unnamed.GridSpacingItemDecoration;

import unnamed.LanguageAdapter;
import unnamed.LanguageBindings;
import unnamed.LanguageClickListener;
import unnamed.ListScreenBinding2;
import unnamed.ViewUtils;

public final class LanguageSettingActivity extends BaseBindingActivity {
    /**
     * Stays null until initViews runs; it then holds the same adapter instance that the recycler
     * view displays.
     */
    public LanguageAdapter myAdapter;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final Function1 getBindingInflater() {
        return LanguageBindings.INSTANCE;
    }

    @Override
    public final void initViews() {
        UltimateBarXKt.statusBar(this, new ActionDispatcher(this, 11));
        ((ListScreenBinding2) getBinding()).toolbar.setNavigationOnClickListener(new LanguageClickListener(this, 0));
        ((ListScreenBinding2) getBinding()).imageView.setOnClickListener(new LanguageClickListener(this, 1));
        ViewUtils.applyClickFeedback(((ListScreenBinding2) getBinding()).imageView);
        // Two items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        ((ListScreenBinding2) getBinding()).recyclerView.setLayoutManager(gridLayoutManager);
        // Spacing between cells comes from a dimension resource converted to whole pixels; the
        // second argument is passed as 0.
        GridSpacingItemDecoration boot = new GridSpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.grid_spacing), 0);
        ((ListScreenBinding2) getBinding()).recyclerView.addItemDecoration(boot);
        String[] languageAdapter = getResources().getStringArray(R.array.language_options);
        // Throws if the resource lookup returned null, so the adapter never receives a null array.
        Intrinsics.checkNotNullExpressionValue(languageAdapter, "getStringArray(...)");
        // The list wraps the array in resource order, so the adapter shows the options in the
        // order the resource defines them.
        List list = ArraysKt.asList(languageAdapter);
        this.myAdapter = new LanguageAdapter(list, this);
        ((ListScreenBinding2) getBinding()).recyclerView.setAdapter(this.myAdapter);
    }
}
