package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.my.history.HistoryFragment;
import plant.master.ui.activity.my.space.SpacesFragment;

/**
 * The pages of the plant tab (MineFragment): 0 the spaces of the garden, 1 the history of saved results.
 * Pages live in the tab fragment's child fragment manager; only the page shown is resumed.
 */
public final class MinePagerAdapter extends FragmentPagerAdapter {
    public final Fragment host;

    public MinePagerAdapter(Fragment host) {
        super(host.getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.host = host;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new SpacesFragment() : new HistoryFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return host.getString(position == 0 ? R.string.tab_spaces : R.string.tab_history);
    }
}
