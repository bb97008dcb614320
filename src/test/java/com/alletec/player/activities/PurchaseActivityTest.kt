/*
 * Opens the purchase screen the way a user reaches it: a freshly built settings screen, a click on
 * its remove-ads row, then following the activity that starts. Each test clicks a plan tile or the
 * restore link, idles, and checks the visible tiles and prices, a private billingError flag read
 * by reflection, the latest toast, and whether the activity is finishing. BillingHelper.ownForTest
 * decides which product the billing side reports as owned. tearDown calls it with no product and
 * stops Koin so state does not carry between tests.
 */
package com.alletec.player.activities

import android.view.View
import billing.BillingHelper
import com.GLATV.onestream.player.R
import com.alletec.player.follow
import com.alletec.player.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The purchase screen as the settings screen's remove-ads section opens it, against the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class PurchaseActivityTest {

    @After
    fun tearDown() {
        // Called with no product after every test, so "yearly" owned in one test does not reach
        // the next.
        BillingHelper.ownForTest()
        // Stops the global Koin context so its instances do not carry into the next test.
        stopKoin()
    }

    private fun openPurchase(): PurchaseActivity {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.binding.layoutRemoveAds.performClick()
        // Idling lets the price query answer before the tiles are read.
        return follow(settings, PurchaseActivity::class.java).also { idle() }
    }

    private fun view(activity: PurchaseActivity, id: Int): View = activity.findViewById<View>(id)!!

    @Test
    fun plansShowTheStandInPrices() {
        val activity = openPurchase()
        val tiles = listOf(R.id.llSixMonth, R.id.llYearly, R.id.llLifeTime)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), tiles.map { view(activity, it).visibility })
        val prices = listOf(R.id.txtSixMonthPrice, R.id.txtYearlyPrice, R.id.txtLifeTimePrice)
        // Prices are listed in tile order: six-month, yearly, lifetime.
        assertEquals(listOf("$4.99", "$7.99", "$14.99"), prices.map { (view(activity, it) as android.widget.TextView).text.toString() })
    }

    @Test
    fun planClickEndsInTheBillingErrorAndTheScreenStays() {
        val activity = openPurchase()
        view(activity, R.id.llLifeTime).performClick()
        idle()
        // billingError is private, so it is read by reflection; the test expects it true, with the
        // screen still open and no toast shown.
        val billingError = PurchaseActivity::class.java.getDeclaredField("billingError").apply { isAccessible = true }
        assertTrue(billingError.getBoolean(activity))
        assertFalse(activity.isFinishing)
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun restoreWithNothingOwnedShowsNoHistory() {
        val activity = openPurchase()
        view(activity, R.id.txtRestorePurchase).performClick()
        idle()
        assertEquals("No purchase history found", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun restoreWithAnOwnedSubscriptionToastsAndCloses() {
        // The product must be owned before the screen opens, so the restore click finds it.
        BillingHelper.ownForTest("yearly")
        val activity = openPurchase()
        view(activity, R.id.txtRestorePurchase).performClick()
        idle()
        assertEquals("Purchase restored successfully", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
