package unnamed;

import android.content.Intent;
import android.view.View;

import plant.master.ui.activity.search.SearchActivity;
import plant.master.ui.activity.vip.BillingActivity;

/**
 * The search screen's clicks, told apart by index: 0 the toolbar's back, 1 and 2 the locked
 * result's unlock views (shown once the free searches are used up), which open billing.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final int index;

    public SearchClickListener(SearchActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                activity.finish();
                return;
            default:
                Intent intent = new Intent(activity, BillingActivity.class);
                intent.putExtra("source", "search");
                activity.startActivity(intent);
        }
    }
}
