/*
 * Supplies the five history pages to a ViewPager. getCount and getPageTitle read TITLES while
 * getItem builds the matching fragment, so a position's title and its list must stay in the same
 * order. The pages live in the host fragment's child fragment manager.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.my.history.DiagnosePlantFragment;
import plant.master.ui.activity.my.history.MyInsectFragment;
import plant.master.ui.activity.my.history.MyMushroomFragment;
import plant.master.ui.activity.my.history.MyPlantFragment;
import plant.master.ui.activity.my.history.MyToxicityFragment;

/**
 * The pages of the history (HistoryFragment), one list per kind of saved result, in the order of the
 * identify actions: plants (100), diagnoses (200), toxicity (300), mushrooms (400), insects (500).
 */
public final class HistoryPagerAdapter extends FragmentPagerAdapter {
    private static final int[] TITLES = {R.string.history_plants, R.string.history_diagnosis,
            R.string.history_toxicity, R.string.history_mushrooms, R.string.history_insects};

    public final Fragment host;

    public HistoryPagerAdapter(Fragment host) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages at STARTED, so only the
        // visible list is resumed.
        super(host.getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.host = host;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position above 3 falls to the insect list; within the five pages that is only
        // position 4.
        switch (position) {
            case 0:
                return new MyPlantFragment();
            case 1:
                return new DiagnosePlantFragment();
            case 2:
                return new MyToxicityFragment();
            case 3:
                return new MyMushroomFragment();
            default:
                return new MyInsectFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title comes from the host fragment's resources. A position outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException.
        return host.getString(TITLES[position]);
    }
}
