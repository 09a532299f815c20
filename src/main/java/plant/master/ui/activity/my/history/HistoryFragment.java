/*
 * Hosts the history screen as a tabbed ViewPager. initView creates a HistoryPagerAdapter for this
 * fragment, sets it on the pager and then links the TabLayout to that pager.
 */
package plant.master.ui.activity.my.history;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager.widget.ViewPager;

import plant.master.ui.activity.base.BaseFragment;

import unnamed.HistoryFragmentBinding;
import unnamed.HistoryFragmentInflater;
import unnamed.HistoryPagerAdapter;

import unnamed.ResultFunction;

public final class HistoryFragment extends BaseFragment<HistoryFragmentBinding> {


    /**
     * Null until initView assigns it.
     */
    private HistoryPagerAdapter adapter;

    @Override
    public ResultFunction getInflater() {
        return HistoryFragmentInflater.INSTANCE;
    }

    @Override
    public void initView() {
        this.adapter = new HistoryPagerAdapter(this);
        ViewPager viewPager = ((HistoryFragmentBinding) this.getViewBinding()).viewPager;
        HistoryPagerAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The adapter is set before the TabLayout is linked, so setupWithViewPager can build one
        // tab per page from the adapter's page titles right away.
        viewPager.setAdapter(adapter);
        ((HistoryFragmentBinding) this.getViewBinding()).tabLayout.setupWithViewPager(((HistoryFragmentBinding) this.getViewBinding()).viewPager);
    }
}
