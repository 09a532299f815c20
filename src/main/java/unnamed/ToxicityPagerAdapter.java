package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.api.response.Toxicity;
import plant.master.api.response.ToxicityBean;

/**
 * The toxicity result's tabs: one ToxicityFragment each for humans, dogs and cats, all from the one
 * ToxicityBean the screen received.
 */
public final class ToxicityPagerAdapter extends FragmentPagerAdapter {
    public final ToxicityBean bean;
    // Title order must match getItem: 0 humans, 1 dogs, 2 cats.
    public final int[] tabTitles = {R.string.toxicity_humans, R.string.toxicity_dogs, R.string.toxicity_cats};

    public ToxicityPagerAdapter(FragmentManager fragmentManager, ToxicityBean bean) {
        super(fragmentManager);
        this.bean = bean;
    }

    @Override
    public final int getCount() {
        return tabTitles.length;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return AppContext2.getContext().getString(tabTitles[position]);
    }

    @Override
    public final Fragment getItem(int position) {
        Toxicity toxicity = bean.getToxicity();
        return ToxicityFragmentFactory.newInstance(position == 0 ? toxicity.getHumans() : position == 1 ? toxicity.getDogs() : toxicity.getCats());
    }
}
