/*
 * Runs a paywall offering a yearly, a weekly and a lifetime plan, using Google Play Billing
 * through PurchaseManager, and logs views, checkouts, purchases and closes to analytics. initViews
 * creates the manager and wires the plan cards, and onBillingConnected queries product details.
 * onProductDetailsResponse stores each product and posts its prices to the views.
 * updatePlanSelection highlights one card, stores the matching product in selectedProduct and,
 * once that product has loaded, passes it to launchPurchase. Completed purchases arrive in
 * onItemsLoaded, which saves the entitlement, acknowledges the purchase, logs it and closes the
 * screen. The product fields and hasIntroOffer stay null or false until the query answers, and the
 * labels, plan names and close path all read them.
 */
package plant.master.ui.activity.vip

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsResult
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale
import plant.identifier.identify.flower.diagnosis.R
import unnamed.Analytics2
import unnamed.PaywallAnalytics
import unnamed.ActivityUtils
import unnamed.BaseBindingActivity
import unnamed.BillingClickListener
import com.android.billingclient.api.ProductDetailsResponseListener
import unnamed.BillingQuitDialog
import unnamed.BillingRouter
import unnamed.BillingTextUpdater
import unnamed.BindingInflaters
import unnamed.CallbackDispatcher
import unnamed.ImagePaywallRunnable
import unnamed.ContextHolder
import unnamed.DimensionUtils
import android.text.method.LinkMovementMethod as LinkMovement
import unnamed.LongClickBlocker2
import unnamed.PlantLayoutBinding
import unnamed.PlantListener
import unnamed.PurchaseManager
import unnamed.PurchaseRunnable
import com.facebook.appevents.AppEventsLogger
import unnamed.ConnectionStateListener
import unnamed.TextRunnable

class BillingImageActivity : BaseBindingActivity<PlantLayoutBinding>(), PlantListener, ProductDetailsResponseListener {

    /**
     * Created in initViews and ended in onDestroy. Any path that reaches launchPurchase with a
     * loaded product needs it to be initialised first.
     */
    private lateinit var mBillingManager: PurchaseManager

    /** The Facebook events logger BaseBindingActivity opens in onCreate. */
    private val eventsLogger: AppEventsLogger
        get() = fbLogger

    /** The continue button is the layout's caption text. */
    private val PlantLayoutBinding.continueButton: TextView
        get() = captionText
    /**
     * Set only from the product query, so these three stay null until that query answers.
     * launchPurchase, onError and handleClose compare selectedProduct against them by equality to
     * name the plan.
     */
    @JvmField var yearlyProduct: ProductDetails? = null
    private var weeklyProduct: ProductDetails? = null
    private var lifetimeProduct: ProductDetails? = null
    @JvmField var selectedProduct: ProductDetails? = null
    @JvmField var source: String = ""
    /**
     * Becomes true when a yearly offer has more than one pricing phase. It then switches the
     * yearly button and description to the trial wording and marks the purchase as a trial in
     * analytics.
     */
    @JvmField var hasIntroOffer = false
    /**
     * Set in initViews; handleClose subtracts it from the current time to report how long the
     * screen was open.
     */
    private var openedAtMillis: Long = 0L
    /**
     * Back presses go through the same close routing as the close icon, so the promotion or quit
     * dialog can be shown instead of leaving at once.
     */
    override fun onBackPressed() {
        handleClose()
    }
    override fun onDestroy() {
        super.onDestroy()
        mBillingManager.endConnection()
    }

    override fun getBindingInflater() = BindingInflaters.plantLayout

    override fun initViews() {
        // From API 35 the layout gets an insets listener, and the close icon is pushed 48dp down
        // so it clears the status bar.
        if (Build.VERSION.SDK_INT >= 35) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout, CallbackDispatcher(22))
            val lp = binding.leftIcon.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = DimensionUtils.dpToPx(this, 48f)
            binding.leftIcon.layoutParams = lp
        }
        source = intent.getStringExtra("source") ?: ""
        openedAtMillis = System.currentTimeMillis()
        // Must be created before updatePlanSelection below, because that call ends in
        // launchPurchase, which reads mBillingManager.
        mBillingManager = PurchaseManager(applicationContext, this)

        binding.layoutTop.setOnClickListener(
            BillingClickListener(
                this,
                2
            )
        )
        binding.layoutBottom.setOnClickListener(
            BillingClickListener(
                this,
                3
            )
        )
        binding.layoutMiddle.setOnClickListener(
            BillingClickListener(
                this,
                4
            )
        )
        // Preselects the yearly card. No product has loaded yet, so selectedProduct stays null and
        // no purchase starts here.
        updatePlanSelection(2)

        // The close icon starts hidden; ImagePaywallRunnable is posted to run 2000 ms later.
        binding.leftIcon.visibility = View.INVISIBLE
        binding.leftIcon.postDelayed(ImagePaywallRunnable(this, 1), 2000L)
        binding.leftIcon.setOnClickListener(BillingClickListener(this, 0))
        binding.continueButton.setOnClickListener(BillingClickListener(this, 1))

        // Slides the right icon in from a full screen width to its resting place in 350 ms. It
        // then reverses back and forth without end.
        ObjectAnimator.ofFloat(binding.rightIcon, "translationX",
            DimensionUtils.screenWidth(this).toFloat(), 0f).apply {
            duration = 350L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }

        // Stores when the paywall was last viewed. The running view count is kept in preferences
        // and passed to logView, so the first open logs 1.
        ContextHolder.pool.getStore().putLongValue("view_billing_time", System.currentTimeMillis())

        val prefs = ContextHolder.pool
        val viewCount = prefs.preferences.getInt("view_billing_count_key", 0) + 1
        prefs.preferences.edit().putInt("view_billing_count_key", viewCount).apply()
        Analytics2.logEvent("ViewBilling")
        PaywallAnalytics.logView(viewCount, source, "image")
    }

    override fun onNamesLoaded(eventString: String?, messages: List<*> ) {}

    override fun onBillingConnected() {
        // Skips the product query once the screen is closing, so no prices are posted to a
        // finished activity.
        if (!isFinishing) mBillingManager.queryProducts(this)
    }

    override fun onError(error: String?) {
        // Names the plan by comparing the selection with the loaded products. A selection equal to
        // none of them falls through to "yearly", and a null error is reported as
        // "onBillingSetupFinished".
        val plan = when {
            selectedProduct == null -> "unknown"
            selectedProduct == lifetimeProduct -> "lifetime"
            selectedProduct == weeklyProduct -> "weekly"
            else -> "yearly"
        }
        PaywallAnalytics.logBillingFailed(source, plan, error ?: "onBillingSetupFinished")
    }

    override fun onProductDetailsResponse(billingResult: BillingResult, queryResult: QueryProductDetailsResult) {
        val details = queryResult.productDetailsList
        // A failed query leaves all products null, which keeps the plan buttons inert and sends
        // handleClose straight to BillingRouter.
        if (billingResult.responseCode != BillingResponseCode.OK) return
        for (product in details) {
            val id = product.productId
            val offers = product.subscriptionOfferDetails
            when (id) {
                "premium_yearly" -> {
                    // The yearly product also becomes the selection, so the preselected yearly
                    // card has a product once the query answers.
                    yearlyProduct = product; selectedProduct = product
                    if (offers != null) for (offer in offers) {
                        val phases = offer.pricingPhases.pricingPhaseList
                        // An offer with several phases carries an intro price; no later offer is shown
                        if (phases.size > 1) {
                            hasIntroOffer = true
                            phases.forEach { phase ->
                                val price = phase.formattedPrice
                                val weekly = formatWeeklyPrice(phase)
                                binding.subtitleText.post(
                                    BillingTextUpdater(
                                    this,
                                    weekly,
                                    price,
                                    0
                                )
                                )
                            }
                            break
                        }
                        // A single-phase offer posts its price with flag 1. Later offers keep
                        // going, so each one posts again until a multi-phase offer breaks the
                        // loop.
                        phases.forEach { phase ->
                            val price = phase.formattedPrice
                            val weekly = formatWeeklyPrice(phase)
                            binding.subtitleText.post(
                                BillingTextUpdater(
                                    this,
                                    weekly,
                                    price,
                                    1
                                )
                            )
                        }
                    }
                    // Posted after the yearly prices so that it runs on the UI thread after them.
                    binding.continueButton.post(ImagePaywallRunnable(this, 0))
                }
                "premium_weekly" -> {
                    // Each phase of each weekly offer posts its formatted price to the weekly
                    // label, in offer order.
                    weeklyProduct = product
                    offers?.forEach { offer ->
                        offer.pricingPhases.pricingPhaseList.forEach { phase ->
                            val price = phase.formattedPrice
                            binding.labelText.post(TextRunnable(this, price, 0))
                        }
                    }
                }
                "lifetime" -> {
                    lifetimeProduct = product
                    // The lifetime plan is a one-time product, so its price comes from the
                    // one-time offer, not from subscription phases.
                    product.getOneTimePurchaseOfferDetails()?.let {
                        val priceValue = it.formattedPrice
                        binding.titleText.post(TextRunnable(this, priceValue, 1))
                    }
                }
            }
        }
    }

    override fun onItemsLoaded(purchases: ArrayList<*>?) {
        // Only purchases in the PURCHASED state are handled; pending ones are skipped. A purchase
        // listing several product IDs is handled once per ID.
        purchases?.forEach { item -> val purchase = item as Purchase
            for (productId in purchase.products) {
                when (productId) {
                    "lifetime" -> if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        // The entitlement is saved locally before the purchase is acknowledged and
                        // logged. finish then closes the paywall on success.
                        ActivityUtils.saveLifetime(applicationContext, "lifetime")
                        mBillingManager.acknowledgePurchase(purchase)
                        val product = lifetimeProduct!!
                        logFacebookPurchase(product)
                        val data = HashMap<String, String?>()
                        data["source"] = source
                        data["type"] = "lifetime"
                        PaywallAnalytics.logEvent("BillingSuccess", data)
                        Analytics2.setSubscription("lifetime", true)
                        // Reports the first positive price found for the product, with its
                        // currency, together with the Play order ID or an empty string.
                        val (price, currency) = getPriceAndCurrency(lifetimeProduct)
                        PaywallAnalytics.logPurchase(source, "lifetime", false, price, currency, productId, purchase.orderId ?: "")
                        finish()
                    }
                    "premium_weekly" -> if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        ActivityUtils.saveSubscription(
                            applicationContext,
                            "premium_weekly"
                        )
                        mBillingManager.acknowledgePurchase(purchase)
                        val product = weeklyProduct!!
                        logFacebookSubscription(product, "premium_weekly", false)
                        val data = HashMap<String?, String?>()
                        data["source"] = source
                        data["type"] = "weekly"
                        PaywallAnalytics.logEvent("BillingSuccess", data)
                        Analytics2.setSubscription("weekly", true)
                        val (price, currency) = getPriceAndCurrency(weeklyProduct)
                        PaywallAnalytics.logPurchase(source, "weekly", false, price, currency, productId, purchase.orderId ?: "")
                        finish()
                    }

                    "premium_yearly" -> if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        ActivityUtils.saveSubscription(
                            applicationContext,
                            "premium_yearly"
                        )
                        mBillingManager.acknowledgePurchase(purchase)
                        val product = yearlyProduct!!
                        logFacebookSubscription(
                            product,
                            "premium_yearly",
                            hasIntroOffer
                        )
                        val data = HashMap<String?, String?>()
                        data["source"] = source
                        data["type"] = "yearly"
                        PaywallAnalytics.logEvent("BillingSuccess", data)
                        Analytics2.setSubscription("yearly", true)
                        // Reports hasIntroOffer as the trial flag, so a yearly plan with an intro
                        // phase is logged as a trial start.
                        val (price, currency) = getPriceAndCurrency(yearlyProduct)
                        PaywallAnalytics.logPurchase(
                            source,
                            "yearly",
                            hasIntroOffer,
                            price,
                            currency,
                            productId,
                            purchase.orderId ?: ""
                        )
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Selection 1 is weekly (bottom card), 2 is yearly (top card) and 3 is lifetime (middle card).
     * Any other value only resets the cards and leaves selectedProduct unchanged, which is then
     * launched again if non-null.
     */
    fun updatePlanSelection(selection: Int) {
        binding.layoutTop.setBackgroundResource(R.drawable.shape_billing_card_normal)
        binding.divider.visibility = View.GONE
        binding.layoutMiddle.setBackgroundResource(R.drawable.shape_billing_card_normal)
        binding.layoutBottom.setBackgroundResource(R.drawable.shape_billing_card_normal)
        // Every card and price label is first reset to the unselected look, so exactly one card is
        // highlighted after a valid selection.
        binding.labelText.setTextColor(0xFFA0AFAF.toInt())
        binding.valueText.setTextColor(0xFFA0AFAF.toInt())
        binding.titleText.setTextColor(0xFFA0AFAF.toInt())

        when (selection) {
            1 -> {
                binding.layoutBottom.setBackgroundResource(R.drawable.shape_billing_card_selected)
                binding.labelText.setTextColor(0xFF333333.toInt())
                binding.continueButton.setText(R.string.string_continue)
                binding.footerText.setText(R.string.cancel_anytime)
                selectedProduct = weeklyProduct
                selectedProduct?.let { setPlanDescription(it, R.string.billing_week_desc) }
            }
            2 -> {
                binding.layoutTop.setBackgroundResource(R.drawable.shape_billing_card_selected)
                binding.valueText.setTextColor(0xFF333333.toInt())
                binding.divider.visibility = View.VISIBLE
                // Until the yearly product loads, the trial wording is shown by default; a loaded
                // product without an intro phase switches it to plain continue text.
                if (yearlyProduct == null || hasIntroOffer) {
                    binding.continueButton.setText(R.string.billing_start_3_day_trial)
                    binding.footerText.setText(R.string.billing_no_charge_today)
                } else {
                    binding.continueButton.setText(R.string.string_continue)
                    binding.footerText.setText(R.string.cancel_anytime)
                }
                selectedProduct = yearlyProduct
                selectedProduct?.let {
                    setPlanDescription(
                        it,
                        if (hasIntroOffer) R.string.billing_year_desc else R.string.billing_yearly_desc
                    )
                }
            }
            3 -> {
                binding.layoutMiddle.setBackgroundResource(R.drawable.shape_billing_card_selected)
                binding.titleText.setTextColor(0xFF333333.toInt())
                binding.continueButton.setText(R.string.string_continue)
                binding.footerText.setText(R.string.cancel_anytime)
                // The lifetime case shows no plan description; the body text keeps whatever an
                // earlier selection wrote.
                selectedProduct = lifetimeProduct
            }
        }

        // Selecting a plan with a loaded product immediately starts its checkout.
        selectedProduct?.let {
            launchPurchase(it)
        }
    }

    fun launchPurchase(product: ProductDetails? ) {
        if (product == null) return
        val (price, currency) = getPriceAndCurrency(product)
        // Only the yearly product with an intro phase counts as a trial. Any product that is
        // neither lifetime nor weekly is reported as "yearly".
        val isTrial =
            (product == yearlyProduct) && hasIntroOffer
        val planType =
            if (product == lifetimeProduct) "lifetime" else (if (product == weeklyProduct) "weekly" else "yearly")
        PaywallAnalytics.logBeginCheckout(source, planType, isTrial, price, currency)
        val manager = mBillingManager
        // Start the flow at once when connected, otherwise after the connection is set up
        val purchaseRunnable = PurchaseRunnable(manager, product, this, 4)
        // When connected, the purchase runnable runs here and now. Otherwise it is wrapped in a
        // ConnectionStateListener given to startConnection.
        if (manager.isServiceConnected) {
            purchaseRunnable.run()
            return
        }
        (manager.billingClient as BillingClient?)?.startConnection(ConnectionStateListener(manager, purchaseRunnable))
    }

    /**
     * Spreads the phase price over 52 weeks. For example, 29,990,000 USD micros gives 29.99 / 52 =
     * 0.5767, formatted as "$0.58/week". Yen and won are rounded to whole units: 3,000 JPY gives
     * 57.69, shown as the symbol followed by 58/week. Unknown currency codes make
     * Currency.getInstance throw, which returns an empty string.
     */
    private fun formatWeeklyPrice(phase: ProductDetails.PricingPhase ): String =
        try {
            val currencyCode = phase.priceCurrencyCode
            val symbol: String = Currency.getInstance(currencyCode).getSymbol(Locale.US)
            val weeklyPrice = (phase.priceAmountMicros.toDouble() / 1_000_000) / 52.0
            if (currencyCode == "JPY" || currencyCode == "KRW") {
                String.format(Locale.US, "%s%d/week", symbol, Math.round(weeklyPrice))
            } else {
                String.format(Locale.US, "%s%.2f/week", symbol, weeklyPrice)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    /**
     * Takes the price of the phase whose billingCycleCount is 0, the phase that recurs without
     * end. A multi-phase offer ends the search, while single-phase offers overwrite each other in
     * order. If no such phase exists, the description is formatted with an empty price.
     */
    private fun setPlanDescription(product: ProductDetails , stringRes: Int) {
        var price = ""
        val offers = product.subscriptionOfferDetails
        if (offers != null) for (offer in offers) {
            val schedule = offer.pricingPhases
            if (schedule.pricingPhaseList.size > 1) {
                schedule.pricingPhaseList.forEach { phase ->
                    if (phase.billingCycleCount == 0) price = phase.formattedPrice
                }
                break
            }
            schedule.pricingPhaseList.forEach { phase ->
                if (phase.billingCycleCount == 0) price = phase.formattedPrice
            }
        }
        // The text is rebuilt on each call, so switching plans replaces the old description rather
        // than adding to it.
        binding.bodyText.text = resources.getString(R.string.billing_desc)
        binding.bodyText.append(resources.getString(stringRes, price))
        // getText keeps the resource's spans, and LinkMovementMethod makes those links clickable.
        binding.bodyText.append(getText(R.string.billing_policy))
        binding.bodyText.movementMethod = LinkMovement()
        binding.bodyText.setOnLongClickListener(LongClickBlocker2(1))
        binding.bodyText.visibility = View.VISIBLE
    }

    /**
     * The value sent as fb_order_id is the product ID the caller passes. A product without
     * subscription offers throws at the null assertion; the throw is caught and nothing is logged.
     */
    private fun logFacebookSubscription(
        product: ProductDetails,
        orderId: String,
        isTrial: Boolean
    ) = try {
        var currencyCode = "USD"
        val offers = product.subscriptionOfferDetails!!
        var priceAmount = 0.0
        // The last phase with a positive price wins. For a trial phase at 0 followed by 29,990,000
        // micros, this logs 29.99 with that phase's currency.
        offers.forEach { offer ->
            offer.pricingPhases.pricingPhaseList.forEach { phase ->
                if (phase.priceAmountMicros > 0) {
                    priceAmount = phase.priceAmountMicros / 1E6
                    currencyCode = phase.priceCurrencyCode
                }
            }
        }
        val params = Bundle().apply {
            putString("fb_order_id", orderId)
            putString("fb_currency", currencyCode)
        }
        if (isTrial) eventsLogger.logEvent("StartTrial", priceAmount, params) else eventsLogger.logEvent("Subscribe", priceAmount, params)
    } catch (e: Exception) { e.printStackTrace() }

    private fun logFacebookPurchase(product: ProductDetails ) = try {
        val oneTime = product.getOneTimePurchaseOfferDetails()
        // BigDecimal division by a power of ten is exact: 9,990,000 micros gives 9.99. With no
        // one-time offer, both amount and currency are null.
        val priceAmount = oneTime?.let { BigDecimal(it.priceAmountMicros).divide(BigDecimal(1_000_000)) }
        val currencyCode = oneTime?.priceCurrencyCode?.let { Currency.getInstance(it) }
        val params = Bundle().apply {
            putString("content_id", product.productId)
            putString("content_type", "product")
            putString("content_name", product.title)
            putString("content_description", product.description)
            putString("price_string", oneTime?.formattedPrice)
        }
        eventsLogger.logPurchase(priceAmount, currencyCode, params)
    } catch (e: Exception) { e.printStackTrace() }

    fun handleClose() {
        // Logs how long the screen was open before choosing where to go.
        PaywallAnalytics.logClose(source, "image", System.currentTimeMillis() - openedAtMillis)
        // If the yearly product never loaded, there is nothing to offer, so the user is routed
        // onward and the paywall closes.
        if (yearlyProduct == null) {
            BillingRouter.openNext(this, source)
            finish()
            return
        }

        // A stored promotion end time still in the future takes priority over the quit dialog. 0
        // means none was stored.
        val endTime = ContextHolder.pool.preferences.getLong("promotion_end_time", 0L)
        if (endTime > System.currentTimeMillis()) {
            BillingPromotionActivity.launch(hostContext, "billing_close", source)
            finish()
            return
        }

        // Otherwise the quit dialog is shown with the yearly product as its offer, and this
        // activity stays open behind it.
        val quitDialog = BillingQuitDialog(this)
        quitDialog.setOwnerActivity(this)
        quitDialog.host = this
        quitDialog.offer = yearlyProduct
        quitDialog.show()
    }

    companion object {
        /** The plan selected when the screen opens (2, yearly); read by its listeners. */
        const val DEFAULT_PLAN_INDEX: Int = 2

        /** The price with its unit ("/week") drawn at half size; BillingTextUpdater shows it. */
        @JvmStatic
        fun formatPrice(price: String): CharSequence = shrinkAfterSlash(price)

        /**
         * Shrinks everything from the first slash onward: in "$0.58/week" the span covers "/week".
         * Text with no slash, or with a slash as its first character, is returned unchanged.
         */
        private fun shrinkAfterSlash(source: String ): CharSequence {
            val slashIndex = source.indexOf('/')
            return if (slashIndex > 0) {
                val spannable = SpannableString(source)
                spannable.setSpan(RelativeSizeSpan(0.5f), slashIndex, source.length, 33)
                spannable
            } else source
        }

        /**
         * Scans subscription phases in order and returns the first positive price, skipping free
         * trial phases. For phases of 0 and 29,990,000 micros it returns (29.99, that currency).
         * It falls back to the one-time offer, then to (0.0, "USD").
         */
        private fun getPriceAndCurrency(product: ProductDetails?): Pair<Double, String> {
            return if (product == null) {
                Pair(0.0, "USD")
            } else {
                val subscriptionOffers = product.subscriptionOfferDetails
                if (subscriptionOffers != null) {
                    for (offer in subscriptionOffers) {
                        for (phase in offer.pricingPhases.pricingPhaseList) {
                            if (phase.priceAmountMicros > 0L) {
                                return Pair(
                                    phase.priceAmountMicros.toDouble() / 1000000.0,
                                    phase.priceCurrencyCode
                                )
                            }
                        }
                    }
                }
                product.oneTimePurchaseOfferDetails?.let {
                    Pair(it.priceAmountMicros.toDouble() / 1000000.0, it.priceCurrencyCode)
                } ?: Pair(0.0, "USD")
            }
        }
    }
}
