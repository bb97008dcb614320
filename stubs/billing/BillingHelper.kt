/*
 * Stand-in for the in-app billing service (the store's billing client behind billing.BillingHelper):
 * it answers as a store with no payment on file. It lists the three products with their prices, owns
 * nothing, and every purchase or subscription ends in onBillingError. Only a test's own call to
 * ownForTest marks products owned. Answers arrive on the main thread, as the store's would.
 */
package billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

/** A completed purchase as the store reports it (none completes here). */
class PurchaseData

/** A product's listing: its id, whether it is a subscription, and its price as the store shows it. */
class SkuInfo(val productId: String, val isSubscription: Boolean, val priceText: String?)

class BillingHelper(
    context: Context,
    licenseKey: String?,
    private val handler: BillingHandler?
) {

    interface BillingHandler {
        fun onProductPurchased(productID: String, productDetails: PurchaseData?)
        fun onPurchaseHistoryRestored()
        fun onBillingError(errorCode: Int, error: Throwable?)
        fun onBillingInitialized()
    }

    interface PurchasesListener {
        fun onPurchasesSuccess()
        fun onPurchasesError()
    }

    interface SkuDetailsListener {
        fun onSkuDetailsResponse(list: List<SkuInfo?>?)
        fun onSkuDetailsError(str: String?)
    }

    private val main = Handler(Looper.getMainLooper())
    private var ready = false
    private var products: List<String> = emptyList()
    private var subscriptions: List<String> = emptyList()

    fun initialize() {
        post {
            ready = true
            handler?.onBillingInitialized()
        }
    }

    fun release() {
        ready = false
        main.removeCallbacksAndMessages(null)
    }

    /** Reads the owned purchases from the store into ownedProducts() and ownedSubscriptions(). */
    fun loadOwnedPurchases(listener: PurchasesListener) {
        post {
            if (!ready) {
                listener.onPurchasesError()
                return@post
            }
            products = owned.filter { CATALOGUE[it]?.isSubscription == false }
            subscriptions = owned.filter { CATALOGUE[it]?.isSubscription == true }
            listener.onPurchasesSuccess()
        }
    }

    fun ownedProducts(): List<String>? = products

    fun ownedSubscriptions(): List<String>? = subscriptions

    fun getSubscriptionDetails(productId: String?, listener: SkuDetailsListener) = details(productId, true, listener)

    fun getPurchaseDetails(productId: String?, listener: SkuDetailsListener) = details(productId, false, listener)

    private fun details(productId: String?, subscription: Boolean, listener: SkuDetailsListener) {
        post {
            if (!ready) {
                listener.onSkuDetailsError("billing is not initialized")
                return@post
            }
            listener.onSkuDetailsResponse(listOfNotNull(CATALOGUE[productId]?.takeIf { it.isSubscription == subscription }))
        }
    }

    fun subscribe(activity: Activity, productId: String) = pay(productId, true)

    fun purchase(activity: Activity, productId: String) = pay(productId, false)

    /** No payment method is on file, so a listed product fails as unavailable billing, any other as an unknown item. */
    private fun pay(productId: String, subscription: Boolean) {
        post {
            val listed = CATALOGUE[productId]?.isSubscription == subscription
            if (listed) {
                handler?.onBillingError(BILLING_UNAVAILABLE, IllegalStateException("no payment method for $productId"))
            } else {
                handler?.onBillingError(ITEM_UNAVAILABLE, IllegalArgumentException("unknown product $productId"))
            }
        }
    }

    private fun post(action: () -> Unit) {
        main.post(action)
    }

    companion object {
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4

        private val CATALOGUE = listOf(
            SkuInfo("sixmonth", true, "$4.99"),
            SkuInfo("yearly", true, "$7.99"),
            SkuInfo("lifetime", false, "$14.99")
        ).associateBy { it.productId }

        private var owned: List<String> = emptyList()

        /** Test-only: makes the store report exactly these products as owned (none when called without any). */
        @JvmStatic
        fun ownForTest(vararg productIds: String) {
            owned = productIds.toList()
        }
    }
}
