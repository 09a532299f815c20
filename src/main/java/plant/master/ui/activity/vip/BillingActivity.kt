/*
 * Runs a video paywall offering yearly, weekly and lifetime plans through Google Play Billing.
 * initViews creates the PurchaseManager and sets up the screen. onBillingConnected then queries
 * products, onProductDetailsResponse stores the three ProductDetails and posts their prices, and
 * selectPlanTab picks a plan and passes it to startPurchase. Purchase lists delivered to
 * onItemsLoaded record the entitlement, acknowledge it, log analytics and close the screen. The
 * product fields, hasFreeTrial and source are state that all of these share, and handleClose
 * chooses the next screen when the user leaves without buying.
 */
package plant.master.ui.activity.vip

import kotlin.jvm.internal.FunctionReferenceImpl
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.android.billingclient.api.Purchase
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale
import plant.identifier.identify.flower.diagnosis.R
import unnamed.ActivityUtils

import unnamed.Analytics2
import unnamed.PaywallAnalytics
import unnamed.BaseBindingActivity
import unnamed.BillingBinding
import com.android.billingclient.api.BillingClient as BillingClientHolder
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.BillingResult
import unnamed.BillingRouter
import unnamed.BillingUiUpdater
import kotlin.Pair as BundleEntry
import unnamed.ConnectionStateListener
import unnamed.CheckedListener
import unnamed.ClickListener2
import android.text.method.LinkMovementMethod as ClickableLinkMovement
import unnamed.ContextHolder
import androidx.core.content.ContextCompat as ContextServices
import unnamed.DelayedTask2
import unnamed.DimensionUtils
import unnamed.DispatchTask2
import com.android.billingclient.api.QueryProductDetailsResult
import unnamed.LongClickBlocker2
import unnamed.PlantListener
import com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails as PricingDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails as ProductOffer
import unnamed.PromotionHelper
import unnamed.PurchaseManager
import unnamed.PurchaseRunnable
import unnamed.RemoteConfigManager
import unnamed.StringUtils
import unnamed.ThemeProvider
import unnamed.VideoPreparedListener
import com.facebook.appevents.AppEventsLogger

class BillingActivity: BaseBindingActivity<BillingBinding>(), PlantListener, ProductDetailsResponseListener {

    /**
     * Stays null until onProductDetailsResponse receives "premium_yearly". onItemsLoaded
     * dereferences it with !!, so a yearly purchase is expected only after the details have
     * loaded. A non-null value also makes handleClose route to the timeline or promotion instead
     * of the fallback paywall.
     */
    var yearlyProduct: ProductDetails? = null

    /**
     * Set from the "premium_weekly" details. startPurchase and onError compare against it by
     * equality to classify the selected plan as weekly.
     */
    var weeklyProduct: ProductDetails? = null

    /**
     * Set from the "lifetime" details, which are priced through oneTimePurchaseOfferDetails rather
     * than subscription offers.
     */
    var lifetimeProduct: ProductDetails? = null

    /**
     * The plan that goes to checkout, also used by onError to name the failed plan. The yearly
     * details set it when they arrive, which makes yearly the default. selectPlanTab overwrites
     * it, possibly with null if that plan has not loaded yet.
     */
    var selectedProduct: ProductDetails? = null

    /**
     * Set to true when a yearly offer has more than one pricing phase, and never reset in this
     * class. It marks yearly checkout and Facebook events as trials and gates saving the promotion
     * duration.
     */
    var hasFreeTrial: Boolean = false

    /**
     * Milliseconds at initViews; handleClose logs the time on screen as now minus this value.
     */
    var startTime: Long = 0L

    /**
     * The "source" intent extra, or empty when absent. It goes into every analytics call and is
     * forwarded to the next screen on close.
     */
    var source: String = ""

    /**
     * Created in initViews with this activity as its listener. onBillingConnected, startPurchase,
     * onItemsLoaded and onDestroy all use it, so it must be set before any of them runs.
     */
    lateinit var billingManager: PurchaseManager

    /** The Facebook events logger BaseBindingActivity opens in onCreate. */
    val facebookLogger: AppEventsLogger
        get() = fbLogger

    /** This screen as the context that starts the next paywall. */
    val activityContext: Context
        get() = hostActivity

    override fun onBillingConnected() {
        // Skips the query while the activity is finishing. The activity itself is the
        // ProductDetailsResponseListener, so results arrive in onProductDetailsResponse.
        if (!isFinishing) {
            billingManager.queryProducts(this)
        }
    }

    override fun onBackPressed() {
        // Back never just pops the screen: handleClose logs the close and opens the follow-up
        // screen.
        handleClose()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the billing connection after the base teardown; the video is stopped after
        // that.
        billingManager.endConnection()
        (binding as BillingBinding).videoView.stopPlayback()
    }

    override fun onPause() {
        super.onPause()
        (binding as BillingBinding).videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        val b: BillingBinding = binding as BillingBinding
        // On return, restarts the video from its first frame if it is not playing, since onPause
        // left it paused mid-play.
        if (!b.videoView.isPlaying) {
            b.videoView.seekTo(0)
            b.videoView.start()
        }
    }

    override fun initViews() {
        val b: BillingBinding = binding as BillingBinding

        // Edge-to-Edge 대응
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // On API 35 and up the window draws under the system bars. The root is padded left,
            // right and bottom by the bar insets, the top padding stays 0, and the content gets a
            // fixed 48 dp top margin instead.
            ViewCompat.setOnApplyWindowInsetsListener(b.rootLayout) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
                // Returns the insets unconsumed so child views still receive them.
                insets
            }
            val lp: ConstraintLayout.LayoutParams = b.contentView.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = DimensionUtils.dpToPx(this, 48f)
            b.contentView.layoutParams = lp
        }
        // Read before anything is logged, because every analytics call below uses source.
        source = intent.getStringExtra("source") ?: ""
        startTime = System.currentTimeMillis()
        billingManager = PurchaseManager(applicationContext, this)
        b.lifetimePlanButton.setOnClickListener(ClickListener2(this, 3))
        b.yearlyPlanButton.setOnClickListener(ClickListener2(this, 1))
        b.weeklyPlanButton.setOnClickListener(ClickListener2(this, 2))
        // Runs before any products load, so selectedProduct becomes null and startPurchase is not
        // reached; only the initial yearly styling applies.
        selectPlanTab(2)
        // 4 is View.INVISIBLE, so the view is hidden but still takes its layout space.
        b.contentView.setVisibility(4)
        b.contentView.setOnClickListener(ClickListener2(this, 4))
        b.restoreButton.setOnClickListener(ClickListener2(this, 5))

        // Free Trial checkbox listener
        b.trialCheckBox.setOnCheckedChangeListener(CheckedListener(this, 0))
        b.closeButton.setOnClickListener(ClickListener2(this, 0))
        // Slides the slider from a full screen width to its resting place in 350 ms, then back.
        // repeatCount -1 repeats forever and REVERSE alternates direction.
        ObjectAnimator.ofFloat(b.slider, "translationX", *floatArrayOf(DimensionUtils.screenWidth(this).toFloat(), 0f)).apply {
            duration = 350L
            repeatCount = -1
            repeatMode = ValueAnimator.REVERSE
        }.start()
        // Stores the time this paywall was last shown.
        ContextHolder.pool.getStore().putLongValue("view_billing_time", System.currentTimeMillis())

        val contextPool = ContextHolder.pool
        // Visit counter: a stored 2 becomes 3, which is saved and then passed to logView below.
        val viewBillingCount: Int = contextPool.preferences.getInt("view_billing_count_key", 0) + 1
        contextPool.preferences.edit().putInt("view_billing_count_key", viewBillingCount).apply()
        // Default bundled raw video URI, built from the package name.
        var videoUrl: String = StringUtils.concatThree("android.resource://", packageName, "/raw/2131886085")
        // A remote config value of 2 swaps in the other bundled video and sets the player ratio to
        // 1952:1440. Any other value keeps the default video and ratio.
        if (RemoteConfigManager.getInstance().getValue("payment_video_style").asLong() == 2L) {
            val subsLp: ConstraintLayout.LayoutParams = b.videoView.layoutParams as ConstraintLayout.LayoutParams
            subsLp.dimensionRatio = "1952:1440"
            b.videoView.layoutParams = subsLp
            videoUrl = "android.resource://" + packageName + "/raw/2131886086"
        }
        b.videoView.setVideoURI(Uri.parse(videoUrl))
        b.videoView.setOnPreparedListener(VideoPreparedListener(this))
        // With pre-conversion off, the banner is GONE (8) and a delayed task runs after 2000 ms.
        // Otherwise the banner shows for the same 2 s before its own delayed task runs.
        if (RemoteConfigManager.getInstance().getValue("pre_conversion_off").asBoolean()) {
            PaywallAnalytics.logPreConversion(source, false)
            b.preConversionBanner.visibility = 8
            b.contentView.postDelayed(DelayedTask2(this, 1), 2000)
        } else {
            val preFreeTrialFd2: String = getString(R.string.pre_conversion_title)
            val keyword: String = getString(R.string.pre_conversion_highlight)
            val ssb: SpannableString = SpannableString(preFreeTrialFd2)
            // An empty keyword gives -1 and so no span, since indexOf with an empty string would
            // match at 0. A keyword missing from the title also gives -1, and the title shows
            // unstyled.
            val start: Int = if (keyword.length == 0) -1 else preFreeTrialFd2.indexOf(keyword)
            if (start >= 0) {
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the span is not colored.
                ssb.setSpan(
                    ForegroundColorSpan(ContextServices.getColor(this, R.color.color_pre_free_highlight)),
                    start,
                    start + keyword.length,
                    33
                )
            }
            b.preConversionHighlight.text = ssb
            b.preConversionBanner.visibility = 0
            b.preConversionBanner.alpha = 1f
            PaywallAnalytics.logPreConversion(source, true)
            // Scales from twice the width and 1.5 times the height down to normal size, once, over
            // 700 ms. The pivot is the view's center: type 1 is RELATIVE_TO_SELF at 0.5.
            val constraintSet: Animation = ScaleAnimation(2f, 1f, 1.5f, 1f, 1, 0.5f, 1, 0.5f).apply {
                duration = 700L
                repeatCount = 0
            }
            b.preConversionHighlight.startAnimation(constraintSet)
            b.preConversionBanner.postDelayed(DelayedTask2(this, 0), 2000)
        }
        // Both branches reach these logs, with the visit count computed above and the fixed
        // "video" style.
        PaywallAnalytics.logScreen("ViewBilling")
        PaywallAnalytics.logView(viewBillingCount, source, "video")
    }

    public override fun getBindingInflater(): ThemeProvider = ThemeProvider.INFLATER

    /**
     * A null list does nothing. Each Purchase can name several products, and each id is checked
     * separately. Only purchaseState 1 (PURCHASED) triggers anything; other states and unknown ids
     * are ignored. Each handled branch saves the entitlement, acknowledges the purchase, logs it
     * and finishes the screen.
     */
    override fun onItemsLoaded(purchases: ArrayList<*>?) {
        if (purchases == null) return
        for (o in purchases) {
            val purchase: Purchase = o as Purchase
            for (productId in purchase.products) {
                when (productId) {
                    "premium_yearly" -> {
                        if (purchase.purchaseState == 1) {
                            ActivityUtils.saveSubscription(applicationContext, "premium_yearly")
                            billingManager.acknowledgePurchase(purchase)
                            // The product id string is passed as the Facebook order id, and the
                            // event counts as a trial when hasFreeTrial is set.
                            logPurchaseEvent(yearlyProduct!!, "premium_yearly", hasFreeTrial)
                            PaywallAnalytics.logEvent("BillingSuccess", hashMapOf("source" to source, "type" to "yearly"))
                            Analytics2.setSubscription("yearly", true)
                            val priceInfo: BundleEntry<Double, String> = getPriceInfo(yearlyProduct)
                            PaywallAnalytics.logPurchase(
                                source,
                                "yearly",
                                hasFreeTrial,
                                priceInfo.first,
                                priceInfo.second,
                                productId,
                                purchase.orderId ?: ""
                            )
                            // A promotion duration is saved only for a trial the user opted into
                            // through the checkbox.
                            if (hasFreeTrial && (binding as BillingBinding).trialCheckBox.isChecked) {
                                val appContext: Context = applicationContext
                                val sub: ProductDetails? = yearlyProduct
                                var trialDurationMs: Long = 0L
                                if (sub != null) {
                                    val offers: List<ProductOffer>? = sub.subscriptionOfferDetails
                                    if (offers != null) {
                                        // Uses the first offer with more than one phase that
                                        // contains a free (0 micros) phase; an offer without one
                                        // is skipped by continue. trialDurationMs stays 0 if
                                        // nothing matches or the period is blank.
                                        for (offer in offers) {
                                            val phases: List<PricingPhase> = offer.pricingPhases.pricingPhaseList
                                            if (phases.size > 1) {
                                                val trialPhase: PricingPhase = phases.firstOrNull { it.priceAmountMicros == 0L } ?: continue
                                                val billingPeriod: String? = trialPhase.billingPeriod
                                                if (billingPeriod != null && billingPeriod.length != 0) {
                                                    // ISO 8601 period (e.g. P1W, P3D) converted to milliseconds
                                                    val matches = Regex("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?").matchEntire(billingPeriod)
                                                        ?: break
                                                    // Empty groups count as 0 through toIntOrNull,
                                                    // months as 30 days and years as 365. P1W gives 7
                                                    // days, or 604,800,000 ms, and P1M3D gives 33 days.
                                                    // A period that does not match the pattern breaks
                                                    // out with 0.
                                                    val y: String = matches.groupValues[1]
                                                    val m: String = matches.groupValues[2]
                                                    val w: String = matches.groupValues[3]
                                                    val d: String = matches.groupValues[4]
                                                    val days: Long = (y.toIntOrNull() ?: 0) * 365L +
                                                        (m.toIntOrNull() ?: 0) * 30L +
                                                        (w.toIntOrNull() ?: 0) * 7L +
                                                        (d.toIntOrNull() ?: 0)
                                                    trialDurationMs = days * 24L * 60L * 60L * 1000L
                                                }
                                                // Stops after the first trial phase found, even if
                                                // later offers also have one.
                                                break
                                            }
                                        }
                                    }
                                }
                                // Saved with whatever duration was found, including 0.
                                PromotionHelper.savePromotionDuration(appContext, source, trialDurationMs)
                            }
                            finish()
                        }
                    }
                    "premium_weekly" -> {
                        if (purchase.purchaseState == 1) {
                            ActivityUtils.saveSubscription(applicationContext, "premium_weekly")
                            billingManager.acknowledgePurchase(purchase)
                            // Weekly purchases are never logged as trials.
                            logPurchaseEvent(weeklyProduct!!, "premium_weekly", false)
                            PaywallAnalytics.logEvent("BillingSuccess", hashMapOf("source" to source, "type" to "weekly"))
                            Analytics2.setSubscription("weekly", true)
                            val priceInfo2: BundleEntry<Double, String> = getPriceInfo(weeklyProduct)
                            PaywallAnalytics.logPurchase(
                                source,
                                "weekly",
                                false,
                                priceInfo2.first,
                                priceInfo2.second,
                                productId,
                                purchase.orderId ?: ""
                            )
                            finish()
                        }
                    }
                    "lifetime" -> {
                        if (purchase.purchaseState == 1) {
                            ActivityUtils.saveLifetime(applicationContext, "lifetime")
                            billingManager.acknowledgePurchase(purchase)
                            // Lifetime is a one-time product, so it skips logPurchaseEvent, which
                            // reads subscription offers, and logs a Facebook purchase directly.
                            val product: ProductDetails = lifetimeProduct!!
                            try {
                                val details: PricingDetails? = product.oneTimePurchaseOfferDetails
                                // Converts micros to units, so 19,990,000 micros becomes 19.99.
                                // Both amount and currency stay null when there is no one-time
                                // offer.
                                val amount: BigDecimal? = if (details != null) BigDecimal(details.priceAmountMicros).divide(BigDecimal(1000000)) else null
                                val currencyCode: String? = details?.priceCurrencyCode
                                val currency: Currency? = if (currencyCode != null) Currency.getInstance(currencyCode) else null
                                val bundle: Bundle = Bundle()
                                bundle.putString("content_id", product.productId)
                                bundle.putString("content_type", "product")
                                bundle.putString("content_name", product.name)
                                bundle.putString("content_description", product.description)
                                bundle.putString("price_string", details?.formattedPrice)
                                facebookLogger.logPurchase(amount, currency, bundle)
                            } catch (e: Exception) {
                                // Any failure, such as Currency.getInstance rejecting a code, is
                                // only printed, so the later logs and finish still run.
                                e.printStackTrace()
                            }
                            PaywallAnalytics.logEvent("BillingSuccess", hashMapOf("source" to source, "type" to "lifetime"))
                            Analytics2.setSubscription("lifetime", true)
                            val priceInfo3: BundleEntry<Double, String> = getPriceInfo(lifetimeProduct)
                            PaywallAnalytics.logPurchase(
                                source,
                                "lifetime",
                                false,
                                priceInfo3.first,
                                priceInfo3.second,
                                productId,
                                purchase.orderId ?: ""
                            )
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Names the plan by comparing selectedProduct with the stored products. A non-null product
     * that is neither lifetime nor weekly counts as yearly, and a null message is logged as
     * "onBillingSetupFinished".
     */
    override fun onError(message: String?) {
        val selected: ProductDetails? = selectedProduct
        val planType: String = if (selected == null) {
            "unknown"
        } else if (selected == lifetimeProduct) {
            "lifetime"
        } else if (selected == weeklyProduct) {
            "weekly"
        } else {
            "yearly"
        }
        PaywallAnalytics.logBillingFailed(source, planType, message ?: "onBillingSetupFinished")
    }

    /**
     * Values the StartTrial or Subscribe event at the last paid phase across all offers, where
     * getPriceInfo takes the first. Phases of 0 then 29,990,000 micros give 29.99. With no paid
     * phase the event carries 0.0 and "USD". A product without subscription offers throws at !!,
     * which is only printed, so no event is sent.
     */
    fun logPurchaseEvent(product: ProductDetails, orderId: String, hasFreeTrial: Boolean) {
        try {
            var currency: String = "USD"
            val offers: List<ProductOffer> = product.subscriptionOfferDetails!!
            var valueMicros: Double = 0.0
            for (offer in offers) {
                for (phase in offer.pricingPhases.pricingPhaseList) {
                    if (phase.priceAmountMicros > 0L) {
                        valueMicros = phase.priceAmountMicros / 1000000.0
                        currency = phase.priceCurrencyCode
                    }
                }
            }
            val entryIndex: Bundle = Bundle()
            entryIndex.putString("fb_order_id", orderId)
            entryIndex.putString("fb_currency", currency)
            if (hasFreeTrial) {
                facebookLogger.logEvent("StartTrial", valueMicros, entryIndex)
            } else {
                facebookLogger.logEvent("Subscribe", valueMicros, entryIndex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ignores any response code other than 0 (OK). View.post queues each price update onto the UI
     * thread through that view.
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsResult: QueryProductDetailsResult) {
        val productDetailsList: List<ProductDetails> = productDetailsResult.productDetailsList as List<ProductDetails>
        if (billingResult.responseCode == 0) {
            for (o in productDetailsList) {
                val product: ProductDetails = o as ProductDetails
                val id: String = product.productId
                val offers: List<ProductOffer>? = product.subscriptionOfferDetails
                when (id) {
                    "premium_yearly" -> {
                        yearlyProduct = product
                        // Yearly becomes the selected plan as soon as it arrives, so it is the
                        // default before any tab is tapped.
                        selectedProduct = product
                        if (offers != null) {
                            for (offer in offers) {
                                val phases: List<PricingPhase> = offer.pricingPhases.pricingPhaseList
                                // An offer with several phases counts as a trial offer: each
                                // phase's formatted price is posted with code 0 and the offer scan
                                // stops. Offers scanned before it have already gone through the
                                // per-week path below.
                                if (phases.size > 1) {
                                    hasFreeTrial = true
                                    for (trialPhase in phases) {
                                        val trialPrice: String = trialPhase.formattedPrice
                                        (binding as BillingBinding).yearlyPriceView.post(BillingUiUpdater(this, trialPrice, 0))
                                    }
                                    break
                                }
                                for (phase in phases) {
                                    val price: String = phase.formattedPrice
                                    var weeklyPrice: String = ""
                                    try {
                                        val currencyCode: String = phase.priceCurrencyCode
                                        val currency: Currency = Currency.getInstance(currencyCode)
                                        val symbol: String = currency.getSymbol(Locale.US)
                                        // Per-week equivalent of the yearly price: 49,990,000
                                        // micros is 49.99, and 49.99/52 ≈ 0.961 shows as the
                                        // symbol plus "0.96/week". JPY and KRW use whole numbers,
                                        // so 5000/52 = 96.15 rounds to 96.
                                        val weeklyAmount: Double = (phase.priceAmountMicros.toDouble() / 1000000.0) / 52.0
                                        weeklyPrice = if (currencyCode != "JPY" && currencyCode != "KRW") {
                                            String.format(Locale.US, "%s%.2f/week", symbol, weeklyAmount)
                                        } else {
                                            String.format(Locale.US, "%s%d/week", symbol, Math.round(weeklyAmount))
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // An unknown currency code leaves the weekly text empty,
                                        // but the full price is still posted.
                                        weeklyPrice = ""
                                    }
                                    (binding as BillingBinding).yearlyPriceView.post(DispatchTask2(this, weeklyPrice, price, 0))
                                }
                            }
                        }
                    }
                    "premium_weekly" -> {
                        weeklyProduct = product
                        if (offers != null) {
                            for (offer in offers) {
                                // Every phase of every weekly offer is posted in order, each with
                                // code 1.
                                for (phase2 in offer.pricingPhases.pricingPhaseList) {
                                    val price2: String = phase2.formattedPrice
                                    (binding as BillingBinding).weeklyPriceView.post(BillingUiUpdater(this, price2, 1))
                                }
                            }
                        }
                    }
                    "lifetime" -> {
                        lifetimeProduct = product
                        val details: PricingDetails? = product.oneTimePurchaseOfferDetails
                        // A lifetime product without one-time offer details posts no price.
                        if (details != null) {
                            val text: String = details.formattedPrice
                            (binding as BillingBinding).lifetimePriceView.post(BillingUiUpdater(this, text, 2))
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets all three buttons and hides the yearly description, then marks the chosen plan: 1 is
     * weekly, 2 yearly, 3 lifetime. Any other value keeps the previous selectedProduct, which
     * still goes to startPurchase. Because a non-null selection goes straight to checkout,
     * choosing a loaded plan starts a purchase.
     */
    fun selectPlanTab(planType: Int) {
        val b: BillingBinding = binding as BillingBinding
        b.yearlyPlanButton.setBackgroundResource(R.drawable.shape_r_16_cee8e4_d1eedd)
        b.yearlyDescLayout.visibility = 8
        b.lifetimePlanButton.setBackgroundResource(R.drawable.shape_r_16_ffffff_2)
        b.weeklyPlanButton.setBackgroundResource(R.drawable.shape_r_16_ffffff_2)
        when (planType) {
            1 -> {
                b.weeklyPlanButton.setBackgroundResource(R.drawable.shape_r_16_24a77c)
                selectedProduct = weeklyProduct
                weeklyProduct?.let { showPlanDescription(it, R.string.billing_week_desc) }
            }
            2 -> {
                b.yearlyDescLayout.visibility = 0
                selectedProduct = yearlyProduct
                yearlyProduct?.let { showPlanDescription(it, R.string.billing_year_desc) }
            }
            3 -> {
                b.lifetimePlanButton.setBackgroundResource(R.drawable.shape_r_16_24a77c)
                selectedProduct = lifetimeProduct
                // Lifetime has no recurring description, so the text is made invisible.
                b.descriptionText.visibility = 4
            }
        }
        selectedProduct?.let { startPurchase(it) }
    }

    /**
     * Takes the formatted price of the last phase with billingCycleCount 0 among the offers
     * scanned; the first offer with several phases ends the scan. With no such phase, the price
     * fills the string as empty. The text is billing_desc, then stringResId formatted with the
     * price, then billing_policy.
     */
    fun showPlanDescription(product: ProductDetails, @StringRes stringResId: Int) {
        var price: String = ""
        val offers: List<ProductOffer>? = product.subscriptionOfferDetails
        if (offers != null) {
            for (offer in offers) {
                val pricingPhaseList: List<PricingPhase> = offer.pricingPhases.pricingPhaseList
                if (pricingPhaseList.size > 1) {
                    for (phase in pricingPhaseList) {
                        if (phase.billingCycleCount == 0) {
                            price = phase.formattedPrice
                        }
                    }
                    break
                }
                for (phase2 in pricingPhaseList) {
                    if (phase2.billingCycleCount == 0) {
                        price = phase2.formattedPrice
                    }
                }
            }
        }
        val b: BillingBinding = binding as BillingBinding
        b.descriptionText.text = getString(R.string.billing_desc)
        b.descriptionText.append(getString(stringResId, price))
        // getText keeps the resource's styled spans, and LinkMovementMethod lets link spans among
        // them respond to taps.
        b.descriptionText.append(getText(R.string.billing_policy))
        b.descriptionText.movementMethod = ClickableLinkMovement()
        b.descriptionText.setOnLongClickListener(LongClickBlocker2(0))
        b.descriptionText.visibility = 0
    }

    /**
     * Logs begin-checkout with getPriceInfo's amount and currency, then launches the purchase
     * task. The plan name uses the same comparisons as onError, and only yearly can count as a
     * trial.
     */
    fun startPurchase(product: ProductDetails?) {
        if (product == null) return
        val p: ProductDetails = product
        val offers: BundleEntry<Double, String> = getPriceInfo(p)
        val valueMicros: Double = offers.first
        val currency: String = offers.second
        val isTrial: Boolean = if (p == yearlyProduct) hasFreeTrial else false
        var planType: String
        if (p == lifetimeProduct) {
            planType = "lifetime"
        } else {
            planType = if (p == weeklyProduct) "weekly" else "yearly"
        }
        PaywallAnalytics.logBeginCheckout(source, planType, isTrial, valueMicros, currency)
        val manager: PurchaseManager = billingManager
        // Launch right away when connected, otherwise after the billing client connects
        val task = PurchaseRunnable(manager, p, this, 4)
        // Runs the task at once when connected. Otherwise it asks the client to connect with a
        // listener holding the task; with no client, nothing happens.
        if (manager.isServiceConnected) {
            task.run()
            return
        }
        val client: BillingClientHolder? = manager.billingClient as BillingClientHolder?
        client?.startConnection(ConnectionStateListener(manager, task))
    }

    public override fun onNamesLoaded(purchases: String?, names: List<*>?) {
    }

    /**
     * Logs the close with the time on screen: opened at 10,000 ms and closed at 25,000 ms gives
     * 15,000. With yearly loaded, the first close ever opens the trial timeline. Later closes open
     * the promotion paywall while promotion_end_time is in the future, and the timeline otherwise.
     * Without yearly, the fallback paywall opens. Every path finishes this screen.
     */
    fun handleClose() {
        PaywallAnalytics.logClose(source, "video", System.currentTimeMillis() - startTime)
        if (yearlyProduct != null) {
            val contextPool = ContextHolder.pool
            val timelineShown: Boolean = contextPool.preferences.getBoolean("timeline_first_shown", false)
            val promotionEndTime: Long = contextPool.preferences.getLong("promotion_end_time", 0L)
            if (!timelineShown) {
                // The flag is written before the timeline starts, so later closes take the
                // promotion-or-timeline path.
                contextPool.preferences.edit().putBoolean("timeline_first_shown", true).apply()
                val originSource: String = source
                val intent: Intent = Intent(this, TrialTimelineActivity::class.java).apply {
                    putExtra("source", "timeline_close")
                    // The timeline gets "timeline_close" as its own source and this screen's
                    // source as the origin.
                    putExtra("paywall_origin_source", originSource)
                }
                startActivity(intent)
                finish()
                return
            }
            if (promotionEndTime > System.currentTimeMillis()) {
                BillingPromotionActivity.launch(activityContext, "billing_close", source)
                finish()
                return
            }
            val idx: String = source
            val intent: Intent = Intent(this, TrialTimelineActivity::class.java).apply {
                putExtra("source", "timeline_close")
                putExtra("paywall_origin_source", idx)
            }
            startActivity(intent)
            finish()
            return
        }
        BillingRouter.openPaywallFallback(this, source)
        finish()
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0

        const val INITIAL_STATE: Int = 0

        /** Read by DetailGuideDialog before it opens the paywall (its value is not used). */
        const val stableFlag: Int = 0

        /**
         * Opens the video paywall; source names the place that opened it (logged, and routes its
         * close). A screen no longer attached (no context) opens nothing.
         */
        @JvmStatic
        fun start(context: Context?, source: String) {
            if (context == null) return
            context.startActivity(Intent(context, BillingActivity::class.java).putExtra("source", source))
        }

        /**
         * Analytics price: the first phase above 0 micros across subscription offers, else the
         * one-time offer, else (0.0, "USD"). A null product also gives (0.0, "USD"). A free phase
         * followed by 29,990,000 micros returns 29.99 with that phase's currency.
         */
        fun getPriceInfo(product: ProductDetails?): BundleEntry<Double, String> {
            val amountMicros: Double = 0.0
            if (product == null) {
                return BundleEntry(amountMicros, "USD")
            }
            val offers: List<ProductOffer>? = product.subscriptionOfferDetails
            if (offers != null) {
                for (offer in offers) {
                    for (phase in offer.pricingPhases.pricingPhaseList) {
                        if (phase.priceAmountMicros > 0L) {
                            return BundleEntry(phase.priceAmountMicros / 1000000.0, phase.priceCurrencyCode)
                        }
                    }
                }
            }
            val oneTimeDetails: PricingDetails? = product.oneTimePurchaseOfferDetails
            return if (oneTimeDetails != null) {
                BundleEntry(oneTimeDetails.priceAmountMicros / 1000000.0, oneTimeDetails.priceCurrencyCode)
            } else BundleEntry(amountMicros, "USD")
        }
    }
}
