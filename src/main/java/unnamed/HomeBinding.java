/*
 * Holds the home screen's eleven views as typed fields, so the fragment reaches them without
 * lookups. The constructor only stores views its caller has already found, and getRoot returns the
 * top LinearLayout for display.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_home (HomeFragment): the top bar with settings and VIP buttons, the search
 * field, the identify and diagnose buttons, and the promotion banner with its countdown.
 */
public final class HomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout topBar;
    public final ImageView ivSetting;
    public final ImageView ivVip;
    public final LinearLayout llSearch;
    public final LinearLayout llIdentify;
    /**
     * The text of each action button is kept apart from its container (llIdentify, llDiagnosis),
     * so the label and the click area can be reached separately.
     */
    public final TextView tvIdentify;
    public final LinearLayout llDiagnosis;
    public final TextView tvDiagnosis;
    public final LinearLayout llPromotion;
    public final TextView tvTime;

    /**
     * Does no lookup or null check of its own: HomeInflaters finds and checks each view before
     * calling this.
     */
    public HomeBinding(LinearLayout rootView, LinearLayout topBar, ImageView ivSetting, ImageView ivVip,
            LinearLayout llSearch, LinearLayout llIdentify, TextView tvIdentify, LinearLayout llDiagnosis,
            TextView tvDiagnosis, LinearLayout llPromotion, TextView tvTime) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.ivSetting = ivSetting;
        this.ivVip = ivVip;
        this.llSearch = llSearch;
        this.llIdentify = llIdentify;
        this.tvIdentify = tvIdentify;
        this.llDiagnosis = llDiagnosis;
        this.tvDiagnosis = tvDiagnosis;
        this.llPromotion = llPromotion;
        this.tvTime = tvTime;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
