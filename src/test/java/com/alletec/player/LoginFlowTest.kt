/*
 * Drives LoginActivity's two tab forms by filling their fields and pressing Submit, then follows
 * each started intent to FetchDataActivity and DashboardActivity. A successful login is checked on
 * the fetch screen's done marks and live figure and on the dashboard's picks, refresh counts and
 * recently added kinds. A failed login is checked by its toast and by no screen being started.
 * StandInRule gives each test its own server and stops Koin after it.
 */
package com.alletec.player

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.GLATV.onestream.player.R
import com.alletec.player.activities.DashboardActivity
import com.alletec.player.activities.FetchDataActivity
import com.alletec.player.activities.LoginActivity
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The login screen's two forms against the stand-in, through the fetch screen to the dashboard. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    @get:Rule val standIn = StandInRule()
    /**
     * This is a getter, not a stored field, because the rule sets server only in before(), which
     * runs after this class is constructed; an initializer would read the lateinit too early.
     */
    private val server get() = standIn.server

    private fun loginScreen(form: Int): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Tab 0 is the form whose mode group shows oneStreamLogin, and tab 1 is the one that shows
        // xStreamLogin.
        login.findViewById<TabLayout>(R.id.tabLoginForm)!!.getTabAt(form)!!.select()
        // Idling runs the tab-selection work queued on the main looper, so the chosen form is in
        // place before its fields are filled.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return login
    }

    /** The fetch screen marks its four parts done and opens the dashboard on the stand-in's content. */
    private fun fetchesAndShowsDashboard(login: LoginActivity) {
        // Each follow call waits for the previous screen's started intent, so the done marks below
        // are read only after the fetch screen has asked for the dashboard.
        val fetch = follow(login, FetchDataActivity::class.java)
        val dashboard = follow(fetch, DashboardActivity::class.java)
        for (done in listOf(R.id.imgLiveTvDone, R.id.imgMovieDone, R.id.imgSeriesDone, R.id.imgEpgDone)) {
            assertEquals(View.VISIBLE, fetch.findViewById<View>(done)!!.visibility)
        }
        // The fetch screen's live figure must match the "LIVE 65" that the dashboard's refresh
        // counts are polled for below.
        assertEquals("65", fetch.findViewById<TextView>(R.id.txtLiveTvUpdate)!!.text.toString())

        assertStandInPicks(dashboardPicks(dashboard))
        val counts = dashboard.findViewById<TextView>(R.id.txtRefreshCounts)!!
        val recentlyAdded = dashboard.findViewById<TextView>(R.id.txtRecentlyAdded)!!
        // Passes only when the counts contain "LIVE 65" and the recently added text names all
        // three kinds; otherwise waitFor fails at its 30-second deadline.
        waitFor("refresh counts and recently added kinds") {
            "LIVE 65" in counts.text && listOf("LIVE", "VOD", "SERIES").all { it in recentlyAdded.text }
        }
    }

    @Test
    fun xstreamFormLogsInThroughItsShownModeAndReachesTheDashboard() {
        val login = loginScreen(0)
        // The form shows OneStream, the mode it sends: the stand-in account's panel connection.
        assertEquals(R.id.oneStreamLogin, login.findViewById<RadioGroup>(R.id.loginTypeGroup)!!.checkedRadioButtonId)
        submitLogin(login, "Home", server.url(), "viewer@example.com", "secret")
        fetchesAndShowsDashboard(login)
    }

    @Test
    fun oneStreamFormLogsInThroughItsShownModeAndReachesTheDashboard() {
        val login = loginScreen(1)
        assertEquals(R.id.xStreamLogin, login.findViewById<RadioGroup>(R.id.loginChooseFGroup)!!.checkedRadioButtonId)
        submitLogin(login, "Home", server.url(), "demo", "demo")
        fetchesAndShowsDashboard(login)
        // The tab-1 login leaves the new connection as the SDK's active one, under the playlist
        // name that was typed in.
        assertEquals("Home", PurpleSDK.activeConnection.playlistName)
    }

    @Test
    fun emptyFieldShowsToastAndSendsNothing() {
        val login = loginScreen(1)
        // An empty playlist name on its own is enough to trigger the form's fill-all-details
        // check.
        submitLogin(login, "", server.url(), "demo", "demo")
        assertEquals(login.getString(R.string.please_fill_all_details), ShadowToast.getTextOfLatestToast())
        // Sleeps and then idles, so that any background work a submit might have started gets its
        // chance to land before the test checks that nothing opened.
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(login).nextStartedActivity)
        // countConnections is a suspending DAO call, hence runBlocking; a count of 0 means the
        // form saved no connection.
        assertEquals(0L, runBlocking { PurpleSDK.database.connectionInfoDao.countConnections() })
    }

    @Test
    fun wrongPasswordShowsSomethingWentWrong() {
        val login = loginScreen(0)
        // With "wrong" as the password, the only result is the generic error toast, and no next
        // screen is started.
        submitLogin(login, "Home", server.url(), "viewer@example.com", "wrong")
        waitFor("error toast") { ShadowToast.getTextOfLatestToast() == login.getString(R.string.something_went_wrong_toast) }
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun savedPlaylistNameShowsTheUniqueNameMessage() {
        // Saves a connection named Home in advance, so the same name typed below collides with it.
        runBlocking { PurpleSDK.database.connectionInfoDao.saveConnection(ConnectionInfoModel(playlistName = "Home", domainUrl = server.url())) }
        val login = loginScreen(1)
        submitLogin(login, "Home", server.url(), "demo", "demo")
        waitFor("unique-name toast") { ShadowToast.getTextOfLatestToast() == login.getString(R.string.playlist_name_unique_msg) }
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
