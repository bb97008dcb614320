/*
 * Shows a plan picker for two subscriptions and one one-time purchase, starts the matching
 * purchase flow, and restores earlier purchases. BillingHelper is created and initialized in
 * onCreate; once it reports onBillingInitialized, price lookups fill in or hide the three plan
 * rows. Clicks and focus changes on those rows come back to this class as the listener. Purchase
 * results arrive through the BillingHandler callbacks, which hide the progress indicator and close
 * the screen on success. The helper is released and cleared in onDestroy, so later calls through
 * the nullable reference do nothing.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import sizing.ViewSizer

import databinding.ActivityPurchaseBinding
import app.viewmodel.ContentListViewModel

import com.GLATV.onestream.player.R

import base.BaseActivity

import billing.BillingHelper
import billing.PurchaseData
import billing.SkuInfo

import animation.FocusAnimator

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity is its own click, focus and billing listener, so every row and every billing result
 * is routed into the override methods below.
 */
class PurchaseActivity : BaseActivity(), View.OnClickListener, BillingHelper.BillingHandler, View.OnFocusChangeListener {
    /**
     * Set to true by onBillingError and reset to false whenever a plan row is clicked, so it only
     * reflects the latest purchase attempt.
     */
    private var billingError: Boolean = false
    private lateinit var binding: ActivityPurchaseBinding
    /**
     * Nullable so that onDestroy can drop it; every use goes through ?., which turns calls after
     * release into no-ops.
     */
    private var billing: BillingHelper? = null
    private var restored: Boolean = false
    private var purchased: Boolean = false
    /**
     * Holds the product id of the last clicked plan ("sixmonth", "yearly" or "lifetime");
     * onBillingError includes it in its message, and selectedPlan gets the same value.
     */
    private var productIdEvent = ""
    private var selectedPlan: String = "Default"
    private var purchasedProductId: String = "Default"
    private val viewModel: ContentListViewModel by viewModel()


    /**
     * Each plan row and the restore button share one click handler and one focus handler, which
     * tell the views apart by view id.
     */
    private fun bindClickListeners() {
        with(binding) {
            llSixMonth.setOnClickListener(this@PurchaseActivity)
            llYearly.setOnClickListener(this@PurchaseActivity)
            llLifeTime.setOnClickListener(this@PurchaseActivity)
            txtRestorePurchase.setOnClickListener(this@PurchaseActivity)
            llSixMonth.onFocusChangeListener = this@PurchaseActivity
            llYearly.onFocusChangeListener = this@PurchaseActivity
            llLifeTime.onFocusChangeListener = this@PurchaseActivity
            txtRestorePurchase.onFocusChangeListener = this@PurchaseActivity
        }
    }

    /**
     * Must run after billing is assigned in onCreate, because the hasMore observer calls through
     * billing.
     */
    private fun observeViewModel() {
        viewModel.query.observe(this) {

        }
        // Each emission of hasMore reloads owned purchases. The toast is shown only when both the
        // product list and the subscription list are non-null and empty.
        viewModel.hasMore.observe(this) {
            billing?.loadOwnedPurchases(object : BillingHelper.PurchasesListener {
                override fun onPurchasesError() {}
                override fun onPurchasesSuccess() {
                    if (billing?.ownedProducts() != null && billing?.ownedProducts()?.isEmpty() == true) {
                        if (billing?.ownedSubscriptions() != null && billing?.ownedSubscriptions()?.isEmpty() == true) {
                            Toast.makeText(
                                this@PurchaseActivity,
                                "No Purchase History Found!",
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                    }
                    // A null or empty subscription list stops here. Only the first owned
                    // subscription is looked up after this check.
                    if (billing?.ownedSubscriptions() == null || billing?.ownedSubscriptions()?.isEmpty() == true) {
                        return
                    }
                    // An empty or null details list returns at once, and an error is ignored, so
                    // this lookup changes nothing on screen.
                    billing?.getSubscriptionDetails(
                        billing?.ownedSubscriptions()?.get(0),
                        object : BillingHelper.SkuDetailsListener {
                            override fun onSkuDetailsResponse(list: List<SkuInfo?>?) {
                                if (list == null || list.isEmpty())
                                    return
                            }

                            override fun onSkuDetailsError(str: String?) {

                            }
                        }
                    )
                }
            })
        }
    }

    /**
     * The order matters: the binding must exist before setRootView, the helper must exist before
     * observeViewModel, and the small-screen styling needs the inflated views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurchaseBinding.inflate(layoutInflater)
        setRootView(binding.root)
        // The activity is passed twice: once as the context and once as the BillingHandler that
        // receives the purchase and initialization callbacks.
        billing = BillingHelper(
            this,
            "GOOGLE_PLAY_LICENSE_KEY_PLACEHOLDER", this
        )
        // The price rows are filled in only after this reports back through onBillingInitialized.
        billing?.initialize()
        // The compact text sizes and the hidden feature rows are applied only on small screens.
        // Other screens keep the sizes from the layout.
        if (screenConfig().isSmall()) {
            applyPriceTextStyles()
        }
        setupToolbar()
        setToolbarTitle(resources.getString(R.string.choose_your_plan))
        bindClickListeners()
        observeViewModel()

    }


    /**
     * A plan click records the product id and clears billingError before the flow starts, so the
     * error flag and productIdEvent describe the current attempt.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        if (id == R.id.llSixMonth) {
            billingError = false
            productIdEvent = "sixmonth"
            selectedPlan = productIdEvent
            // "sixmonth" and "yearly" go through subscribe, while "lifetime" goes through
            // purchase, matching the different detail calls used in onBillingInitialized.
            billing?.subscribe(this@PurchaseActivity, "sixmonth")
        } else if (id == R.id.llYearly) {
            billingError = false
            productIdEvent = "yearly"
            selectedPlan = productIdEvent
            billing?.subscribe(this@PurchaseActivity, "yearly")

        } else if (id == R.id.llLifeTime) {
            billingError = false
            productIdEvent = "lifetime"
            selectedPlan = productIdEvent
            billing?.purchase(this@PurchaseActivity, "lifetime")

        } else if (id == R.id.txtRestorePurchase) {
            // The restore button does not start a purchase. It reloads what the account already
            // owns and decides the outcome in the success callback. A load error shows nothing.
            billing?.loadOwnedPurchases(object : BillingHelper.PurchasesListener {
                override fun onPurchasesError() {}
                override fun onPurchasesSuccess() {
                    // The code falls through to the "no purchase history" toast only when both
                    // lists are non-null and empty. Any other combination enters this block. For
                    // example, one owned product with no subscriptions enters it, fails the check
                    // below, and returns without a toast or finish.
                    if (billing?.ownedProducts() == null || billing?.ownedProducts()?.isEmpty() != true || billing?.ownedSubscriptions() == null || billing?.ownedSubscriptions()?.isEmpty() != true) {
                        // Only the first owned subscription is checked, and the restore counts as
                        // successful only if its details come back non-empty.
                        if (billing?.ownedSubscriptions() != null && billing?.ownedSubscriptions()?.isEmpty() == false) {
                            billing?.getSubscriptionDetails(
                                billing?.ownedSubscriptions()?.get(0), object : BillingHelper.SkuDetailsListener {
                                    override fun onSkuDetailsResponse(sKUDetails: List<SkuInfo?>?) {
                                        if (sKUDetails == null || sKUDetails.size <= 0) {
                                            return
                                        }
                                        restored = true
                                        Toast.makeText(
                                            this@PurchaseActivity,
                                            resources.getString(R.string.purchase_restore_successfully),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        // Closing the screen after a restore returns the user to
                                        // the previous activity without waiting for the toast.
                                        finish()
                                    }

                                    override fun onSkuDetailsError(str: String?) {

                                    }
                                }
                            )
                            return
                        }
                        return
                    }
                    Toast.makeText(
                        this@PurchaseActivity,
                        resources.getString(R.string.no_purchase_history_found),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        }
    }

    /**
     * The helper is released before super.onDestroy and then cleared, so late callbacks that reach
     * billing?. calls have nothing to act on.
     */
    override fun onDestroy() {
        if (billing != null) {
            billing?.release()
            billing = null
        }
        super.onDestroy()
    }

    override fun onProductPurchased(productID: String, productDetails: PurchaseData?) {
        // runOnUiThread makes sure the toast, hideProgress and finish run on the main thread,
        // whatever thread the helper calls back on.
        runOnUiThread { handlePurchaseSuccess(productID, productDetails) }
    }

    private fun handlePurchaseSuccess(
        productId: String,
        productDetails: PurchaseData?
    ) {
        // Records the purchased product id, then shows the toast and hides progress before finish
        // closes the screen.
        purchased = true
        purchasedProductId = productId
        val toast = Toast.makeText(this, "Plan Purchased Successfully", Toast.LENGTH_SHORT)
        toast.show()
        hideProgress()

        val sb =
            "billing:onProductPurchased >>  productId=$productId   details=$productDetails"
        finish()

    }

    override fun onPurchaseHistoryRestored() {
        hideProgress()
    }

    /**
     * An error does not close the screen or show a message. It only sets the flag and hides
     * progress, so the user can pick a plan again.
     */
    override fun onBillingError(errorCode: Int, error: Throwable?) {
        billingError = true
        hideProgress()
        val sb =
            "billing:onBillingError >>  errorCode=$errorCode   error=$error   productIdEvent=$productIdEvent"
    }

    /**
     * Three detail lookups run here, one per plan. A row stays visible only when its lookup
     * returns at least one entry, and that row's price label takes the first entry's priceText.
     */
    override fun onBillingInitialized() {
        hideProgress()
        billing?.getSubscriptionDetails("sixmonth", object : BillingHelper.SkuDetailsListener {
            override fun onSkuDetailsResponse(sKUDetails: List<SkuInfo?>?) {
                // A null list, an empty list and an error all give the same result: the row is
                // removed with GONE so it takes no space.
                if (sKUDetails == null || sKUDetails.isEmpty()) {
                    binding.llSixMonth.visibility = View.GONE
                } else {
                    binding.llSixMonth.visibility = View.VISIBLE
                    binding.txtSixMonthPrice.text = sKUDetails[0]?.priceText
                }
                hideProgress()
                val sb =
                    "onSkuDetailsResponse: sixmonth  $sKUDetails"
            }

            override fun onSkuDetailsError(str: String?) {
                binding.llSixMonth.visibility = View.GONE
                hideProgress()
                val sb =
                    "onSkuDetailsError sixmonth: $str"
            }
        })
        billing?.getSubscriptionDetails("yearly", object : BillingHelper.SkuDetailsListener {
            override fun onSkuDetailsResponse(sKUDetails: List<SkuInfo?>?) {
                if (sKUDetails == null || sKUDetails.isEmpty()) {
                    binding.llYearly.visibility = View.GONE
                } else {
                    binding.llYearly.visibility = View.VISIBLE
                    binding.txtYearlyPrice.text = sKUDetails[0]?.priceText
                }
                hideProgress()
                val sb =
                    "onSkuDetailsResponse yearly:  $sKUDetails"
            }

            override fun onSkuDetailsError(str: String?) {
                binding.llYearly.visibility = View.GONE
                hideProgress()
                val sb =
                    "onSkuDetailsError yearly: $str"
            }
        })
        // The lifetime plan is a one-time product, so it is looked up with getPurchaseDetails
        // instead of getSubscriptionDetails. Its callbacks do not call hideProgress.
        billing?.getPurchaseDetails("lifetime", object : BillingHelper.SkuDetailsListener {
            override fun onSkuDetailsResponse(sKUDetails: List<SkuInfo?>?) {
                if (sKUDetails == null || sKUDetails.isEmpty()) {
                    binding.llLifeTime.visibility = View.GONE
                } else {
                    binding.llLifeTime.visibility = View.VISIBLE
                    binding.txtLifeTimePrice.text = sKUDetails[0]?.priceText
                }
            }

            override fun onSkuDetailsError(str: String?) {
                binding.llLifeTime.visibility = View.GONE
            }
        })
    }

    /**
     * Only the four purchase controls react. Any other view, or a null view whose id is null,
     * falls through untouched.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val id = view?.id
        if (id == R.id.llSixMonth || id == R.id.llYearly || id == R.id.llLifeTime || id == R.id.txtRestorePurchase) {
            if (hasFocus) {
                // The focused control grows to 110% and shrinks back to 100% when it loses focus,
                // so exactly one row at a time shows the enlarged state.
                FocusAnimator.animateScale(view, 1.1f);
            } else {
                FocusAnimator.animateScale(view, 1.0f);
            }
        }
    }

    // Rescales the plan texts and buttons and hides the per-plan feature rows
    private fun applyPriceTextStyles() {
        with(binding) {

            ViewSizer.setScaledTextSize(txtSixMonth, 13)

            ViewSizer.setScaledTextSize(txtYearly, 13)
            ViewSizer.setScaledTextSize(txtLifeTime, 13)
            ViewSizer.setScaledTextSize(txtSixMonthPrice, 25)
            ViewSizer.setScaledTextSize(txtYearlyPrice, 25)
            ViewSizer.setScaledTextSize(txtLifeTimePrice, 25)
            txtRestorePurchase.apply {
                // The cast assumes the parent layout gives this view margin-capable params. Other
                // params would throw a ClassCastException here.
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = ViewSizer.scaledHeight(25)
                params.width = ViewSizer.scaledWidth(350)
                params.height = ViewSizer.scaledHeight(80)
                // TextView.setTextSize(float) takes sp units, so these fixed sizes are not passed
                // through ViewSizer like the plan labels above.
                setTextSize(13f)}
            txtFeatureSmartTv.apply {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = ViewSizer.scaledHeight(25)
                params.width = ViewSizer.scaledWidth(250)
                params.height = ViewSizer.scaledHeight(70)
                setTextSize(12f)}
            txtFeatureSingleProfile.apply {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = ViewSizer.scaledHeight(25)
                params.width = ViewSizer.scaledWidth(250)
                params.height = ViewSizer.scaledHeight(70)
                setTextSize(12f)}
            txtFeatureLowQuality.apply {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = ViewSizer.scaledHeight(25)
                params.width = ViewSizer.scaledWidth(250)
                params.height = ViewSizer.scaledHeight(70)
                setTextSize(12f)}
            // The numbered per-plan text rows are hidden only on small screens. Larger screens
            // keep showing all fifteen.
            ViewSizer.hide(txtSixMonth1)
            ViewSizer.hide(txtSixMonth2)
            ViewSizer.hide(txtSixMonth3)
            ViewSizer.hide(txtSixMonth4)
            ViewSizer.hide(txtSixMonth5)
            ViewSizer.hide(txtYearly1)
            ViewSizer.hide(txtYearly2)
            ViewSizer.hide(txtYearly3)
            ViewSizer.hide(txtYearly4)
            ViewSizer.hide(txtYearly5)
            ViewSizer.hide(txtLifeTime1)
            ViewSizer.hide(txtLifeTime2)
            ViewSizer.hide(txtLifeTime3)
            ViewSizer.hide(txtLifeTime4)
            ViewSizer.hide(txtLifeTime5)
        }
    }

    /**
     * Key handling is passed straight to the base class, so focus movement between the rows
     * follows the default behavior.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Adds nothing beyond the base class lifecycle handling.
     */
    override fun onStart() {
        super.onStart()
    }

    /**
     * Adds nothing beyond the base class lifecycle handling. Billing stays active until onDestroy.
     */
    override fun onStop() {
        super.onStop()

    }
}
