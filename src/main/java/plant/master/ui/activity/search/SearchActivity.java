/*
 * Configures a search screen on top of a view-binding base activity. getBindingInflater hands the
 * base class a shared inflater instance, and initViews wires every control. Those controls are the
 * toolbar back button, the editor action on promoEdit, pull-to-refresh and taps on imageView and
 * nameText. initViews also observes the lazily created SearchViewModel's dispatcher with this
 * activity as lifecycle owner, so updates arrive only while the screen is alive.
 */
package plant.master.ui.activity.search;

import kotlin.LazyKt;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import plant.master.api.response.PlantDetailBean;

import unnamed.BaseBindingActivity;
import unnamed.BindingProvider;
import unnamed.DispatchTask;
import unnamed.EqualityWrapper;

import unnamed.ResultFunction;
import unnamed.SearchEditorActionListener;
import unnamed.SearchResultHandler;
import unnamed.SearchViewModel;
import unnamed.SubscriptionSettingsBinding;
import kotlin.Lazy;
import unnamed.SearchBindingInflater;
import unnamed.SearchClickListener;

public final class SearchActivity extends BaseBindingActivity<SubscriptionSettingsBinding> {
    /** The constant SearchResultHandler reads. */
    public static final int DEFAULT_MODE = 0;

    /**
     * Built on the first getValue call, which happens inside initViews, so the view model does not
     * exist before the views are set up.
     */
    public final Lazy viewModel = LazyKt.lazy(new BindingProvider(this, 0));
    public PlantDetailBean plantDetail;

    @Override
    public final ResultFunction getBindingInflater() {
        return SearchBindingInflater.INSTANCE;
    }

    @Override
    public final void initViews() {
        // The same handler class, built with 1 instead of 0, also receives the view model's
        // dispatcher updates.
        UltimateBarXKt.statusBar(this, new SearchResultHandler(this, 0));

        // Each listener gets this activity and a distinct integer, so one listener class serves
        // the back button and both tappable views.
        getBinding().toolbar.setNavigationOnClickListener(new SearchClickListener(this, 0));
        getBinding().promoEdit.setOnEditorActionListener(new SearchEditorActionListener(this));

        getBinding().refreshLayout.setOnRefreshListener(new DispatchTask(this, 7));

        ((SearchViewModel) viewModel.getValue()).dispatcher.observe(this, new EqualityWrapper(new SearchResultHandler(this, 1), 24));

        getBinding().imageView.setOnClickListener(new SearchClickListener(this, 1));
        getBinding().nameText.setOnClickListener(new SearchClickListener(this, 2));
    }
}
