/*
 * View binding for a large subscription layout that holds a reference to each view the screen
 * uses. These range from the toolbar, scroll and pull-to-refresh containers to the row layouts,
 * the promo entry and many detail text fields. Every field is set once in the constructor and
 * never reassigned. getRoot returns the outer ConstraintLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class SubscriptionSettingsBinding implements ViewBinding {

    /**
     * The fields are declared roughly alphabetically, not in constructor order. Most of them are
     * TextViews, so a misplaced argument of the same type compiles without error.
     */
    public final TextView actionText;
    public final TextView addressText;
    public final TextView amountText;
    public final TextView cityText;
    /**
     * All eight RelativeLayout fields are filled from one run of constructor parameters:
     * planLayout, then refreshLayout, then the other seven. Their relative order there matters.
     */
    public final RelativeLayout contactLayout;
    public final TextView countryText;
    /**
     * contentLayout is a second ConstraintLayout, separate from rootView. It is the last
     * constructor argument, and getRoot never returns it.
     */
    public final ConstraintLayout contentLayout;
    public final TextView dateText;
    public final TextView descriptionText;
    public final TextView emailText;
    public final TextView footerText;
    public final LinearLayout headerLayout;
    public final ImageView imageView;
    public final ImageView infoIcon;
    public final TextView linkText;
    public final RelativeLayout lifetimeLayout;
    public final RelativeLayout monthlyLayout;
    public final TextView nameText;
    public final TextView noteText;
    public final TextView periodText;
    public final TextView phoneText;
    public final RelativeLayout planLayout;
    public final TextView priceText;
    public final TextView promoApplyText;
    /**
     * promoEdit is the only EditText, so it is the one view here that accepts typed input.
     * promoText and promoApplyText sit next to it in the constructor.
     */
    public final EditText promoEdit;
    public final TextView promoText;
    public final RelativeLayout reasonLayout;
    /**
     * refreshLayout is a SwipeRefreshLayout and is passed between planLayout and monthlyLayout.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final RelativeLayout restoreLayout;
    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    /**
     * scrollView is the only ScrollView and is the third constructor argument.
     */
    public final ScrollView scrollView;
    public final RelativeLayout benefitLayout;
    public final TextView stateText;
    public final TextView statusText;
    public final TextView taxText;
    public final TextView titleText;
    public final MaterialToolbar toolbar;
    public final TextView totalText;
    public final TextView trialText;
    public final RelativeLayout yearlyLayout;
    public final TextView zipText;
    public final LinearLayout bottomLayout;
    /**
     * closeIcon and backIcon follow statusText in the constructor, and infoIcon comes right after
     * them. imageView is the second argument.
     */
    public final ImageView closeIcon;
    public final ImageView backIcon;

    /**
     * The parameter list is positional and repeats types many times. TextView runs such as
     * nameText through countryText, or dateText through actionText, must be passed exactly in this
     * order, or the fields point at the wrong views.
     */
    public SubscriptionSettingsBinding(ConstraintLayout rootView, ImageView imageView, ScrollView scrollView,
                                       LinearLayout headerLayout, TextView titleText, LinearLayout bottomLayout, TextView subtitleText,
                                       TextView statusText, ImageView closeIcon, ImageView backIcon, ImageView infoIcon,
                                       TextView priceText, TextView periodText, TextView trialText, TextView descriptionText,
                                       TextView footerText, TextView linkText, RelativeLayout planLayout, SwipeRefreshLayout refreshLayout,
                                       RelativeLayout monthlyLayout, RelativeLayout yearlyLayout, RelativeLayout lifetimeLayout, RelativeLayout benefitLayout,
                                       RelativeLayout reasonLayout, RelativeLayout contactLayout, RelativeLayout restoreLayout, TextView promoText,
                                       EditText promoEdit, TextView promoApplyText, MaterialToolbar toolbar, TextView nameText,
                                       TextView emailText, TextView phoneText, TextView addressText, TextView cityText,
                                       TextView stateText, TextView zipText, TextView countryText, TextView noteText,
                                       TextView dateText, TextView amountText, TextView taxText, TextView totalText,
                                       TextView actionText, ConstraintLayout contentLayout) {
        // Each field is assigned once from its parameter with no checks, so a null argument leaves
        // that field null.
        this.rootView = rootView;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.infoIcon = infoIcon;
        this.priceText = priceText;
        this.periodText = periodText;
        this.trialText = trialText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.linkText = linkText;
        this.planLayout = planLayout;
        this.refreshLayout = refreshLayout;
        this.monthlyLayout = monthlyLayout;
        this.yearlyLayout = yearlyLayout;
        this.lifetimeLayout = lifetimeLayout;
        this.benefitLayout = benefitLayout;
        this.reasonLayout = reasonLayout;
        this.contactLayout = contactLayout;
        this.restoreLayout = restoreLayout;
        this.promoText = promoText;
        this.promoEdit = promoEdit;
        this.promoApplyText = promoApplyText;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.cityText = cityText;
        this.stateText = stateText;
        this.zipText = zipText;
        this.countryText = countryText;
        this.noteText = noteText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.taxText = taxText;
        this.totalText = totalText;
        this.actionText = actionText;
        this.contentLayout = contentLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
