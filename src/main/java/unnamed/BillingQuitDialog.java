/*
 * Paywall exit dialog shown over a billing screen. It fills its text from the pricing phases of a
 * subscription product. Tapping the yearly button starts a purchase through the host activity; the
 * close button instead sends the host back to where the paywall was opened and finishes it. A
 * final variant, fixed by which constructor ran, picks one of two branches in onCreate, onClick
 * and onDismiss: 0 serves BillingPromotionActivity and 1 serves BillingImageActivity. The close
 * click sets closedByUser before dismissing, and onDismiss reads it to tell a user close from the
 * dismiss that comes before a purchase.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.PricingPhases;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.vip.BillingImageActivity;
import plant.master.ui.activity.vip.BillingPromotionActivity;

public final class BillingQuitDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {

    /**
     * Set only by the close button, just before dismiss. onDismiss routes and finishes the host
     * only when this is true, so the dismiss before a purchase leaves the host open.
     */
    public boolean closedByUser;
    /**
     * Cast to BillingPromotionActivity in variant 0 and to BillingImageActivity in variant 1, so
     * it must hold that type or be null. The Context constructor leaves it null.
     */
    public BaseActivity host;

    /**
     * Source of the prices shown in the text; the purchase itself uses the host's yearlyProduct,
     * not this field.
     */
    public ProductDetails offer;

    /**
     * 0 from the three-argument constructor and 1 from the Context constructor; no other value is
     * ever set, so the default branches are not reached.
     */
    public final int variant;
    /**
     * With host and offer left null, onCreate builds only the layout and listeners, and the texts
     * keep their layout values unless these public fields are assigned before the dialog is
     * created.
     */
    public BillingQuitDialog(Context context) {
        super(context);

        this.variant = 1;
    }

    public BillingQuitDialog(BillingPromotionActivity activity, BillingPromotionActivity billingHost, ProductDetails yearProduct) {

        super(activity);
        this.variant = 0;

        setOwnerActivity(activity);

        host = billingHost;
        offer = yearProduct;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Check variant to execute the correct logic
        switch (variant) {
            case 0:
                super.onCreate(savedInstanceState);
                Window window0 = getWindow();
                // The no-title feature must be requested before setContentView, or the window
                // throws.
                window0.requestFeature(Window.FEATURE_NO_TITLE);
                window0.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                setContentView(R.layout.dialog_billing_quit);
                // Outside touches cannot close it, but a back press still cancels it, which
                // dismisses with closedByUser false and so does no routing.
                setCanceledOnTouchOutside(false);

                TextView textView = (TextView) findViewById(R.id.tv_desc);
                TextView textView2 = (TextView) findViewById(R.id.tv_policy);
                TextView viewById = (TextView) findViewById(R.id.offerTextView);

                findViewById(R.id.ll_yearly).setOnClickListener(this);

                findViewById(R.id.iv_close).setOnClickListener(this);

                Context context = getContext();

                // Without an offer, the description and policy texts keep their layout values.
                if (this.offer != null) {
                    String formattedPrice = "";
                    boolean freeTrial = false;
                    String str2 = "";
                    // Offers are scanned in order, and the first one with more than one pricing
                    // phase ends the loop. Each single-phase offer before it overwrites
                    // formattedPrice with its last phase and sets the button to string_continue,
                    // so with no multi-phase offer the last offer's price is shown.
                    List<SubscriptionOfferDetails> offers = offer.getSubscriptionOfferDetails();
                    if (offers != null) {
                        Iterator<SubscriptionOfferDetails> it = offers.iterator();
                        String str3 = str2;
                        while (true) {
                            if (it.hasNext()) {
                                List<PricingPhase> phases = it.next().getPricingPhases().getPricingPhaseList();
                                // Example: phases [intro, billing cycle count 1; base, count 0]
                                // give str3 = intro price and formattedPrice = base price, then
                                // freeTrial is set.
                                if (phases.size() > 1) {
                                    // Phases with a billing cycle count carry the intro price
                                    for (PricingPhase pricingPhase : phases) {
                                        if (pricingPhase.getBillingCycleCount() > 0) {
                                            str3 = pricingPhase.getFormattedPrice();
                                        } else {
                                            formattedPrice = pricingPhase.getFormattedPrice();
                                        }
                                    }
                                    // Carries the intro price out of the loop to str2, which the
                                    // text below reads.
                                    str2 = str3;
                                    freeTrial = true;
                                    break;
                                }
                                Iterator<PricingPhase> it2 = phases.iterator();
                                while (it2.hasNext()) {
                                    formattedPrice = it2.next().getFormattedPrice();
                                    viewById.setText(R.string.string_continue);
                                }
                            } else {
                                // The loop ended with no multi-phase offer, so str3 was never
                                // assigned and str2 stays empty.
                                str2 = str3;
                                break;
                            }
                        }
                    }
                    textView2.setText(context.getResources().getString(R.string.billing_desc));
                    // With a null or empty offer list, freeTrial stays false and formattedPrice
                    // stays empty, so the yearly wording is formatted with no price.
                    if (freeTrial) {
                        textView.setText(context.getResources().getString(R.string.billing_intro_short_desc, str2, formattedPrice));
                        textView2.append(context.getResources().getString(R.string.billing_intro_year_desc, str2, formattedPrice));
                    } else {
                        textView.setText(context.getResources().getString(R.string.billing_yearly_desc, formattedPrice));
                        textView2.append(context.getResources().getString(R.string.billing_yearly_desc, formattedPrice));
                    }
                    // getText keeps the resource's styling spans, and LinkMovementMethod on the
                    // next line makes any link spans in it respond to taps.
                    textView2.append(context.getText(R.string.billing_policy));
                    textView2.setMovementMethod(LinkMovementMethod.getInstance());
                    textView2.setOnLongClickListener(new LongClickBlocker2(2));
                }
                // The dialog listens to its own dismissal, so the close button, the purchase path
                // and the back key all reach onDismiss.
                setOnDismissListener(this);
                break;
            case 1:
                super.onCreate(savedInstanceState);
                Window window1 = getWindow();
                window1.requestFeature(Window.FEATURE_NO_TITLE);
                window1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                setContentView(R.layout.dialog_billing_quit);
                setCanceledOnTouchOutside(false);

                TextView textView3 = (TextView) findViewById(R.id.tv_desc);
                TextView textView4 = (TextView) findViewById(R.id.tv_policy);
                TextView viewById2 = (TextView) findViewById(R.id.offerTextView);

                findViewById(R.id.ll_yearly).setOnClickListener(this);
                findViewById(R.id.iv_close).setOnClickListener(this);

                Context context2 = getContext();

                if (this.offer != null) {
                    // Fallback price text, kept when no offer phase supplies one.
                    String formattedPrice2 = "$39.99";

                    // Same scan as variant 0, but a multi-phase offer is split by price. Phases
                    // with a positive micros amount set the price, and a zero-priced phase puts
                    // the free-trial wording on the button. Example: [0 micros; paid] gives the
                    // paid phase's price plus the trial text.
                    List<SubscriptionOfferDetails> override = offer.getSubscriptionOfferDetails();
                    if (override != null) {
                        Iterator<SubscriptionOfferDetails> it2 = override.iterator();
                        while (it2.hasNext()) {
                            PricingPhases pricingPhases = it2.next().getPricingPhases();
                            List<PricingPhase> phases2 = pricingPhases.getPricingPhaseList();
                            if (pricingPhases.getPricingPhaseList().size() > 1) {
                                // A free phase shows the trial text, a paid one the price
                                for (PricingPhase pricingPhase2 : phases2) {
                                    if (pricingPhase2.getPriceAmountMicros() > 0L) {
                                        formattedPrice2 = pricingPhase2.getFormattedPrice();
                                    } else {
                                        viewById2.setText(context2.getResources().getString(R.string.days_free_trial) + " " + context2.getResources().getString(R.string.free_trial));
                                    }
                                }
                                break;
                            } else {
                                Iterator<PricingPhase> it3 = phases2.iterator();
                                while (it3.hasNext()) {
                                    formattedPrice2 = it3.next().getFormattedPrice();
                                    viewById2.setText(R.string.string_continue);
                                }
                            }
                        }
                    }
                    // Variant 1 always uses the year wording and carries no intro price.
                    textView3.setText(String.format(context2.getResources().getString(R.string.year_price_desc), formattedPrice2));
                    textView4.setText(context2.getResources().getString(R.string.billing_desc));
                    textView4.append(context2.getResources().getString(R.string.billing_year_desc, formattedPrice2));
                    textView4.append(context2.getText(R.string.billing_policy));

                    textView4.setMovementMethod(LinkMovementMethod.getInstance());
                    textView4.setOnLongClickListener(new LongClickBlocker2(3));
                }
                setOnDismissListener(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Check variant to execute the correct logic
        switch (variant) {
            case 0:
                int viewId = view.getId();
                // The yearly path dismisses without setting closedByUser, so onDismiss leaves the
                // host open for the purchase that follows.
                if (viewId != R.id.iv_close) {
                    if (viewId == R.id.ll_yearly) {
                        dismiss();
                        BillingPromotionActivity activity = (BillingPromotionActivity) host;

                        if (activity != null) {
                            ProductDetails ve = activity.yearlyProduct;
                            if (ve != null) {
                                // Buys the host's yearlyProduct with its plan type. The click
                                // event is logged whenever the host is present, even if no yearly
                                // product is loaded.
                                activity.launchPurchase(ve, activity.getPlanType(ve), true);
                            }
                            Analytics2.logEvent("ClickDialogYearBilling");
                        }
                    }
                    return;
                }
                // Must be set before dismiss so the dismiss listener sees it.
                closedByUser = true;
                dismiss();
                break;
            case 1:
                int id2 = view.getId();
                if (id2 != R.id.iv_close) {
                    if (id2 == R.id.ll_yearly) {
                        dismiss();


                        BillingImageActivity categoryListActivity = (BillingImageActivity) host;

                        if (categoryListActivity != null) {
                            // Variant 1 passes only the product and logs no click event.
                            categoryListActivity.launchPurchase(categoryListActivity.yearlyProduct);
                        }
                    }
                    return;
                }
                closedByUser = true;
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Check variant to execute the correct logic
        switch (variant) {
            case 0:
                BillingPromotionActivity activity = (BillingPromotionActivity) host;

                if (activity != null && this.closedByUser) {
                    // Time on the paywall is now minus the host's startTime in milliseconds, e.g.
                    // start 10000 and now 25000 log 15000.
                    PaywallAnalytics.logDuration(activity.getSource(), "promotion", System.currentTimeMillis() - activity.startTime);

                    // Routes to the screen named by paywallOriginSource, then finishes the host.
                    BillingRouter.returnTo(activity, activity.paywallOriginSource);
                    activity.finish();
                }
                break;
            case 1:
                BillingImageActivity activity2 = (BillingImageActivity) host;

                if (activity2 != null && closedByUser) {
                    // Variant 1 routes by the host's source field and logs no duration.
                    BillingRouter.returnTo(activity2, activity2.source);
                    activity2.finish();
                }
                break;
            default:
                break;
        }
    }
}
