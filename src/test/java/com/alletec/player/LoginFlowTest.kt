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
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.File

/** The login screen's two forms against the stand-in, through the fetch screen to the dashboard. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        System.setProperty("sdk.server", server.url())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("sdk.server")
        stopKoin()
    }

    private fun loginScreen(form: Int): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TabLayout>(R.id.tabLoginForm)!!.getTabAt(form)!!.select()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return login
    }

    /** The fetch screen marks its four parts done and opens the dashboard on the stand-in's content. */
    private fun fetchesAndShowsDashboard(login: LoginActivity) {
        val fetch = follow(login, FetchDataActivity::class.java)
        val dashboard = follow(fetch, DashboardActivity::class.java)
        for (done in listOf(R.id.imgLiveTvDone, R.id.imgMovieDone, R.id.imgSeriesDone, R.id.imgEpgDone)) {
            assertEquals(View.VISIBLE, fetch.findViewById<View>(done)!!.visibility)
        }
        assertEquals("65", fetch.findViewById<TextView>(R.id.txtLiveTvUpdate)!!.text.toString())

        val texts = listOf(R.id.txtLiveChannel, R.id.txtMovie, R.id.txtSeries, R.id.txtRefreshCounts, R.id.txtRecentlyAdded)
            .map { dashboard.findViewById<TextView>(it)!! }
        val kinds = listOf("LIVE", "VOD", "SERIES")
        waitFor("dashboard content") { texts.all { it.text.isNotEmpty() } && kinds.all { it in texts[4].text } }
        val panel = JsonParser.parseString(File("stubs/standin/data/panel.json").readText()).asJsonObject
        fun names(list: String) = panel.getAsJsonArray(list).map { "${it.asJsonObject.get("name").asString}" }
        val channel = texts[0].text.removePrefix("Channel: ").toString()
        assertTrue(channel, channel in names("live_streams") || Regex("Sports Arena \\d+").matches(channel))
        assertTrue(texts[1].text.toString(), texts[1].text.removePrefix("Movie: ") in names("vod_streams"))
        assertTrue(texts[2].text.toString(), texts[2].text.removePrefix("Series: ") in names("series"))
        assertTrue(texts[3].text.toString(), texts[3].text.contains("LIVE 65"))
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
        assertEquals("Home", PurpleSDK.activeConnection.playlistName)
    }

    @Test
    fun emptyFieldShowsToastAndSendsNothing() {
        val login = loginScreen(1)
        submitLogin(login, "", server.url(), "demo", "demo")
        assertEquals(login.getString(R.string.please_fill_all_details), ShadowToast.getTextOfLatestToast())
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals(0L, runBlocking { PurpleSDK.database.liveChannelDao.countConnections() })
    }

    @Test
    fun wrongPasswordShowsSomethingWentWrong() {
        val login = loginScreen(0)
        submitLogin(login, "Home", server.url(), "viewer@example.com", "wrong")
        waitFor("error toast") { ShadowToast.getTextOfLatestToast() == login.getString(R.string.something_went_wrong_toast) }
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun savedPlaylistNameShowsTheUniqueNameMessage() {
        runBlocking { PurpleSDK.database.liveChannelDao.saveConnection(ConnectionInfoModel(playlistName = "Home", domainUrl = server.url())) }
        val login = loginScreen(1)
        submitLogin(login, "Home", server.url(), "demo", "demo")
        waitFor("unique-name toast") { ShadowToast.getTextOfLatestToast() == login.getString(R.string.playlist_name_unique_msg) }
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
