/*
 * Turns a LayoutInflater into the search screen's view tree and a binding over it. The root is
 * inflated without a parent and cast to ConstraintLayout. Then forty-four child views are looked
 * up by id and passed, in a fixed order, to the binding's constructor. Nothing is kept between
 * calls, so the single shared instance can serve every caller.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * Inflates the search screen (R.layout.activity_search) for SearchActivity and binds its views as
 * a SubscriptionSettingsBinding, the binding SearchActivity and SearchResultHandler name.
 */
public final class SearchBindingInflater implements ResultFunction<Object, SubscriptionSettingsBinding> {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final SearchBindingInflater INSTANCE = new SearchBindingInflater();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private SearchBindingInflater() {
    }

    /**
     * The argument is typed Object to fit ResultFunction; anything other than a LayoutInflater
     * makes the cast throw ClassCastException.
     */
    @Override
    public final SubscriptionSettingsBinding invoke(Object inflater) {
        // Inflated with no parent and left unattached, so the caller decides where the root goes;
        // the layout's root element must be a ConstraintLayout for the cast below to succeed.
        View root = ((LayoutInflater) inflater).inflate(R.layout.activity_search, null, false);
        // Arguments reach the binding's constructor by position, so this id order must match its
        // parameter order. findViewById returns null for an id absent from the layout, and nothing
        // here checks the result, so such a field arrives as null instead of raising an error.
        return new SubscriptionSettingsBinding(
                (ConstraintLayout) root,
                root.findViewById(R.id.imageView),
                root.findViewById(R.id.scrollView),
                root.findViewById(R.id.headerLayout),
                root.findViewById(R.id.titleText),
                root.findViewById(R.id.bottomLayout),
                root.findViewById(R.id.subtitleText),
                root.findViewById(R.id.statusText),
                root.findViewById(R.id.closeIcon),
                root.findViewById(R.id.backIcon),
                root.findViewById(R.id.infoIcon),
                root.findViewById(R.id.priceText),
                root.findViewById(R.id.periodText),
                root.findViewById(R.id.trialText),
                root.findViewById(R.id.descriptionText),
                root.findViewById(R.id.footerText),
                root.findViewById(R.id.linkText),
                root.findViewById(R.id.planLayout),
                root.findViewById(R.id.refreshLayout),
                root.findViewById(R.id.monthlyLayout),
                root.findViewById(R.id.yearlyLayout),
                root.findViewById(R.id.lifetimeLayout),
                root.findViewById(R.id.benefitLayout),
                root.findViewById(R.id.reasonLayout),
                root.findViewById(R.id.contactLayout),
                root.findViewById(R.id.restoreLayout),
                root.findViewById(R.id.promoText),
                root.findViewById(R.id.promoEdit),
                root.findViewById(R.id.promoApplyText),
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.nameText),
                root.findViewById(R.id.emailText),
                root.findViewById(R.id.phoneText),
                root.findViewById(R.id.addressText),
                root.findViewById(R.id.cityText),
                root.findViewById(R.id.stateText),
                root.findViewById(R.id.zipText),
                root.findViewById(R.id.countryText),
                root.findViewById(R.id.noteText),
                root.findViewById(R.id.dateText),
                root.findViewById(R.id.amountText),
                root.findViewById(R.id.taxText),
                root.findViewById(R.id.totalText),
                root.findViewById(R.id.actionText),
                root.findViewById(R.id.contentLayout));
    }
}
