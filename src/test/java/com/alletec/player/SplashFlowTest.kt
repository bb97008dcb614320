/*
 * Starts the app from its launcher intent and follows the splash screen, either to LoginActivity
 * on a first start or to PlaylistActivity once connections exist. It then checks the playlist
 * tiles and that each tile opens the dashboard with its own connection's content. Connections come
 * from three sources: a login through the form, rows written straight into the SDK's database, or
 * a QR registration posted to the URL held in the saved remote config. The landscape qualifiers
 * give every test the same 960 by 540 dp screen.
 */
package com.alletec.player

import android.app.Activity
import app.prefs.PsKeys
import app.prefs.PsPreferences
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.GLATV.onestream.player.R
import com.alletec.player.activities.DashboardActivity
import com.alletec.player.activities.FetchDataActivity
import com.alletec.player.activities.LoginActivity
import com.alletec.player.activities.PlaylistActivity
import com.alletec.player.activities.SettingsActivity
import com.dorvobex.purplesdk.await
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** From the launcher's splash screen to the login screen or the playlist screen and its connections. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class SplashFlowTest {

    @get:Rule val standIn = StandInRule()
    private val server get() = standIn.server

    /** Starts the app from its launcher, as a (re)start does. */
    private fun launcher(): Activity {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // Builds whichever activity the launcher intent names, so each call repeats a cold start's
        // entry point against what the database holds at that moment.
        return Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch)
            .setup().get()
    }

    /** The playlist screen's tiles by the name they show. */
    private fun tiles(playlists: PlaylistActivity): Map<String, View> {
        val list = playlists.findViewById<RecyclerView>(R.id.rvPlaylist)!!
        // Waits until the adapter exists and a view is laid out for every item, so no tile is
        // missed.
        waitFor("playlist tiles") { list.adapter != null && list.childCount == list.adapter!!.itemCount }
        // Tiles are keyed by the name they show; if two tiles share a name, the last one wins.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(R.id.tvPlaylistName)!!.text.toString() }
    }

    @Test
    fun firstStartGoesFromSplashToLogin() {
        follow(launcher(), LoginActivity::class.java)
    }

    @Test
    fun afterALoginARestartListsThePlaylistWhichOpensItsContent() {
        val login = follow(launcher(), LoginActivity::class.java)
        // Selects tab 1 and handles the queued selection before the form is filled.
        login.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLoginForm)!!.getTabAt(1)!!.select()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        submitLogin(login, "Home", server.url(), "demo", "demo")
        // Reaching the dashboard's content shows the login was saved before the app is launched
        // again.
        dashboardPicks(follow(follow(login, FetchDataActivity::class.java), DashboardActivity::class.java))

        // This second launcher start now leads to the playlist screen instead of the login screen.
        val playlists = follow(launcher(), PlaylistActivity::class.java)
        val tiles = tiles(playlists)
        assertEquals(setOf("Home", "Add Playlist"), tiles.keys)
        // The badge shows the login type; "Add Playlist" has none.
        val badge = tiles.getValue("Home").findViewById<View>(R.id.imgPlayListTypeBg)!!
        assertEquals(View.VISIBLE, badge.visibility)
        val type = tiles.getValue("Home").findViewById<ImageView>(R.id.imgPlayListType)!!
        // createdFromResId is the resource Robolectric recorded for the image's drawable, so this
        // checks which icon was set.
        assertEquals(R.drawable.ic_playlist_xstream, shadowOf(type.drawable).createdFromResId)
        assertEquals(View.GONE, tiles.getValue("Add Playlist").findViewById<View>(R.id.imgPlayListTypeBg)!!.visibility)

        tiles.getValue("Home").performClick()
        assertStandInPicks(dashboardPicks(follow(playlists, DashboardActivity::class.java)))
    }

    private fun saveWithContent(name: String): ConnectionInfoModel {
        val connection = ConnectionInfoModel(playlistName = name, domainUrl = server.url(), loginType = PSLoginType.XSTREAM)
        runBlocking {
            val db = PurpleSDK.database
            // saveConnection returns the new row's id; the content rows below carry it as
            // connectionId, which ties them to this connection.
            connection.uid = db.connectionInfoDao.saveConnection(connection)
            db.liveChannelDao.insertAll(arrayListOf(
                LiveChannelModel(connectionId = connection.uid, stream_id = "1", name = "$name TV", category_id = "1", tv_archive = "0")))
            db.vodDao.insertVods(arrayListOf(
                VodModel(connectionId = connection.uid, stream_id = "2", name = "$name Movie", category_id = "2", stream_icon = "$name.png")))
            db.seriesDao.insertAll(arrayListOf(
                SeriesModel(connectionId = connection.uid, series_id = "3", name = "$name Show", category_id = "3", cover = "$name.png")))
        }
        return connection
    }

    @Test
    fun withTwoSavedConnectionsEachOpensItsOwnContent() {
        saveWithContent("Alpha")
        saveWithContent("Beta")
        val playlists = follow(launcher(), PlaylistActivity::class.java)
        val tiles = tiles(playlists)
        assertEquals(setOf("Alpha", "Beta", "Add Playlist"), tiles.keys)
        for (name in listOf("Alpha", "Beta")) {
            // follow consumes each click's intent, so each dashboard is built from its own click.
            tiles.getValue(name).performClick()
            // An exact match shows that each dashboard lists only its own connection's rows.
            assertEquals(listOf("$name TV", "$name Movie", "$name Show"), dashboardPicks(follow(playlists, DashboardActivity::class.java)))
        }
        // The Add Playlist tile leads back to the login screen.
        tiles.getValue("Add Playlist").performClick()
        follow(playlists, LoginActivity::class.java)
    }

    @Test
    fun aQrVerifiedM3uPlaylistFetchesItsChannelsFromItsPlaylistUrl() {
        // The first start registers this device's QR code; the phone's side then adds an account's connections to it.
        follow(launcher(), LoginActivity::class.java)
        // The remote config is stored in preferences as a JSON string, and its qrUrl field is the
        // address that the form post below goes to.
        val qrUrl = JSONObject(PsPreferences.prefs.getString(PsKeys.PS_KEY_REMOTE_CONFIG.name, null)!!).getString("qrUrl")
        val link = URL(qrUrl).openConnection() as HttpURLConnection
        link.requestMethod = "POST"
        link.doOutput = true
        // The credentials are sent form-encoded, where %40 is the URL encoding of "@".
        link.outputStream.use { it.write("username=viewer%40example.com&password=secret".toByteArray()) }
        assertEquals(200, link.responseCode)
        // What the splash screen's verify (ConfigViewModel.login) saves for this start's code.
        assertEquals(1, await<Any?> { done -> PurpleSDK.authLogin().onResponse { done(it) }.onError { done(it) }.execute() })
        // Builds the playlist screen directly, without going through the launcher.
        val playlists = Robolectric.buildActivity(PlaylistActivity::class.java).setup().get()
        val tiles = tiles(playlists)
        // The QR login produced two connections, a panel and a playlist, shown next to the Add
        // Playlist tile.
        assertEquals(setOf("Home Panel", "Home Playlist", "Add Playlist"), tiles.keys)

        tiles.getValue("Home Playlist").performClick()
        val dashboard = follow(playlists, DashboardActivity::class.java)
        dashboard.findViewById<View>(R.id.btnSettings)!!.performClick()
        val settings = follow(dashboard, SettingsActivity::class.java)
        // Refreshing live TV from the settings screen starts the fetch screen for the Home
        // Playlist connection.
        settings.binding.btnRefreshLiveTv.performClick()
        val fetch = follow(settings, FetchDataActivity::class.java)
        // The fetch screen finishes itself when it is done, and only then is its live figure read.
        waitFor("live TV fetched") { fetch.isFinishing }
        assertEquals("65", fetch.findViewById<TextView>(R.id.txtLiveTvUpdate)!!.text.toString())
    }
}
