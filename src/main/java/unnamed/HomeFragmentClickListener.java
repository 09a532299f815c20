/*
 * One click listener class serves the home screen buttons, with index choosing which static
 * HomeFragment handler gets the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import plant.master.ui.activity.home.HomeFragment;

public final class HomeFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final HomeFragment fragment;

	public HomeFragmentClickListener(HomeFragment fragment, int index) {
		this.index = index;
        this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// 0 is settings, 1 feedback, 2 diagnosis, 3 identify and 4 search; any other index, 5 or
		// -1 for example, opens the promotion handler.
		switch (index) {
			case 0:
				HomeFragment.onSettingClick(fragment, view);
				return;
			case 1:
				HomeFragment.onFeedbackClick(fragment, view);
				return;
			case 2:
				HomeFragment.onDiagnosisClick(fragment, view);
				return;
			case 3:
				HomeFragment.onIdentifyClick(fragment, view);
				return;
			case 4:
				HomeFragment.onSearchClick(fragment, view);
				return;
			default:
				HomeFragment.onPromotionClick(fragment, view);
				return;
		}
	}
}
