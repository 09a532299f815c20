/*
 * Builds a tabbed page: it sets the status bar style, pads the tab strip below the status bar, and
 * binds a view pager backed by MinePagerAdapter to the tab layout.
 */
package plant.master.ui.activity.my;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import plant.master.ui.activity.base.BaseFragment;


import unnamed.MineBindingInflater;
import unnamed.MineFragmentBinding;
import unnamed.MinePagerAdapter;
import unnamed.ResultFunction;
import unnamed.StatusBarConfigurator;

public final class MineFragment extends BaseFragment<MineFragmentBinding> {
    private MinePagerAdapter adapter;

    @Override
    public ResultFunction getInflater() {
        return MineBindingInflater.INSTANCE;
    }

    @Override
    public void initView() {
        UltimateBarXKt.statusBar(this, new StatusBarConfigurator(6));
        // The status bar is configured not to fit the window, so the tab layout gets top padding
        // equal to the status bar height to keep its tabs visible.
        UltimateBarXKt.addStatusBarTopPadding(((MineFragmentBinding) getViewBinding()).tabLayout);
        // A new adapter is created on each initView call. Passing false to setupWithViewPager
        // means the tabs are not rebuilt automatically when the adapter's data changes.
        this.adapter = new MinePagerAdapter(this);
        ((MineFragmentBinding) getViewBinding()).viewPager.setAdapter(this.adapter);
        ((MineFragmentBinding) getViewBinding()).tabLayout.setupWithViewPager(((MineFragmentBinding) getViewBinding()).viewPager, false);
    }

    /**
     * Sets the status bar to draw under content, with color -1 (opaque white as an ARGB int) and
     * light mode enabled.
     */
    private static final Unit configureStatusBar(BarConfig barConfig) {
        Intrinsics.checkNotNullParameter(barConfig, "$this$statusBar");
        barConfig.setFitWindow(false);
        barConfig.setColor(-1);
        barConfig.setLight(true);
        return Unit.INSTANCE;
    }

    // Entry point used by the status bar configuration callback
    public static Unit applyStatusBarConfig(BarConfig config) {
        // Returns Unit so this method can serve as a Kotlin-style configuration callback for the
        // status bar.
        return configureStatusBar(config);
    }
}
