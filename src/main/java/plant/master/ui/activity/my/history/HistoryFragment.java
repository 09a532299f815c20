package plant.master.ui.activity.my.history;

import androidx.viewpager.widget.ViewPager;

import plant.master.ui.activity.base.BaseFragment;

import unnamed.HistoryFragmentBinding;
import unnamed.HistoryFragmentInflater;
import unnamed.HistoryPagerAdapter;
import unnamed.u478;
import unnamed.ResultFunction;

/**
 * Hosts the history lists as ViewPager pages with matching tabs.
 */
public final class HistoryFragment extends BaseFragment<HistoryFragmentBinding> {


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
            u478.ލ("adapter");
            throw null;
        }
        // Set the adapter before linking the tabs, because TabLayout builds its tabs from the
        // pager adapter's page titles.
        viewPager.setAdapter(adapter);
        ((HistoryFragmentBinding) this.getViewBinding()).tabLayout.setupWithViewPager(((HistoryFragmentBinding) this.getViewBinding()).viewPager);
    }
}
