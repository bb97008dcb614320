/*
 * Logs in through the SDK with an account the rule's server answers as expired, then opens the
 * dashboard and checks the reminder dialog it shows. The `await` block returns only once the
 * login's response callback fires, and a login error fails the test at once. The dialog appears
 * after setup, so the test polls for it before reading its plan, activation and expiry texts, then
 * confirms it shut.
 */
package com.alletec.player.activities

import android.widget.TextView
import com.GLATV.onestream.player.R
import com.alletec.player.StandInRule
import com.alletec.player.waitFor
import com.dorvobex.purplesdk.await
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ExpiredAccountReminderTest {
    @get:Rule val standIn = StandInRule()
    private val server get() = standIn.server

    @Test
    fun expiredAccountOpensTheDashboardWithTheReminder() {
        // The dashboard is built only after this returns, so the login's result is in place before
        // the activity's setup runs.
        await<Int?> { done ->
            PurpleSDK.xstreamLogin(server.url()).setUsername("expired").setPassword("expired").setPlaylistName("Old")
                .onResponse(done).onError { fail("login: ${it.message}") }.execute()
        }
        Robolectric.buildActivity(DashboardActivity::class.java).setup()
        waitFor("the reminder dialog") { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()!!
        // The three rows are read in a fixed order so one list comparison checks them all, and
        // `!!` fails the test if an id is missing from the dialog.
        val texts = listOf(R.id.txtPlan, R.id.txtActivated, R.id.txtExpired).map { dialog.findViewById<TextView>(it)!!.text.toString() }
        assertEquals(listOf("Plan: Expired", "Activated: 2023-01-01", "Expired: 2024-01-01"), texts)

        dialog.findViewById<TextView>(R.id.btnConfirm)!!.performClick()
        assertFalse(dialog.isShowing)
    }
}
