/*
 * Tests PurpleSDK.fetchData, which loads one part of the active connection (live, VOD, series or
 * EPG) into the database and answers with the count it stored. setUp saves a second connection
 * holding one channel of its own, then logs in to the StandInRule's server. Fetches can therefore
 * be checked to touch only the active connection. Other tests cover a refetch over favourites and
 * parental locks, an M3U playlist connection, and a server that answers every request with 500.
 * Against that server, fetches, detail requests and the fetch screen all report failure.
 */
package com.dorvobex.purplesdk

import android.content.Intent
import android.widget.TextView
import com.GLATV.onestream.player.R
import com.alletec.player.StandInRule
import com.alletec.player.activities.FetchDataActivity
import com.alletec.player.models.FetchDataModel
import com.alletec.player.waitFor
import com.sun.net.httpserver.HttpServer
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSErrorCode
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/** PurpleSDK.fetchData against the stand-in panel. */
@RunWith(RobolectricTestRunner::class)
class FetchDataTest {
    @get:Rule val standIn = StandInRule()
    private val server get() = standIn.server
    private lateinit var other: ConnectionInfoModel

    @Before
    fun setUp() {
        // Nothing answers at this address. Its channel reuses stream id 101, so a fetch that
        // leaked into this connection would show up here.
        other = ConnectionInfoModel(playlistName = "Other", domainUrl = "http://127.0.0.1:9/")
        runBlocking {
            other.uid = PurpleSDK.database.connectionInfoDao.saveConnection(other)
            PurpleSDK.database.liveChannelDao.insertAll(arrayListOf(LiveChannelModel(connectionId = other.uid, stream_id = "101", name = "Kept", category_id = "1", tv_archive = "0")))
        }
        // The login stores the panel's connection and makes it the active one.
        await<Int?> { done ->
            PurpleSDK.xstreamLogin(server.url()).setUsername("demo").setPassword("demo").setPlaylistName("Panel")
                .onResponse(done).onError { fail("login: ${it.message}") }.execute()
        }
    }

    @After
    fun tearDown() {
        PurpleSDK.database.close()
    }

    /**
     * Blocks until the fetch reports its count; any error fails the test and names the part.
     */
    private fun fetch(type: PSStreamType): Int = await { done ->
        PurpleSDK.fetchData(type).onResponse(done).onError { fail("fetch $type: ${it.message}") }.execute()
    }

    @Test
    fun fetchFillsTheActiveConnectionOnly() {
        assertEquals(65, fetch(PSStreamType.LIVE))
        assertEquals(104, fetch(PSStreamType.VOD))
        assertEquals(3, fetch(PSStreamType.SERIES))
        // The EPG count is not fixed, so it is kept to compare with the stored programmes.
        val programmes = fetch(PSStreamType.EPG)

        // An empty search returns every channel.
        val live = await<List<LiveChannelModel>?> { PurpleSDK.db.liveTv().searchAndSort("", onDbOperation = it) }!!
        assertEquals(65, live.size)
        val harbour = live.first { it.stream_id == "101" }
        assertEquals(listOf("Harbour News", "News", "1"), listOf(harbour.name, harbour.category_name, harbour.tv_archive))
        // Category 11 holds these two movies, in this order.
        assertEquals(listOf("The Quiet Harbour", "Northern Lines"), await<List<VodModel>?> { PurpleSDK.db.vod().searchAndSortByCategory("11", "", onDbOperation = it) }.vodNames())
        assertEquals("Crime", await<List<SeriesModel>> { PurpleSDK.db.series().searchAndSort("Dockside", onDbOperation = it) }.single().category_name)
        val guide = await<List<EPGModelDescription>> { PurpleSDK.db.epgDesc().getEPGById("harbour.news", it) }
        // Every guide entry is exactly one hour long, 3,600,000 ms.
        assertTrue(guide.isNotEmpty() && guide.all { it.programme_title != null && it.end_time - it.start_time == 3_600_000L })
        assertEquals(programmes, await<List<EPGModelDescription?>> { PurpleSDK.db.epgDesc().getAllEPGS(it) }.size)
        val counts = await<List<RefreshDataModel>> { PurpleSDK.db.refreshData().getRefreshModelList(it) }.associate { it.streamType to it.count }
        // There is one refresh row per fetched part, holding that part's count.
        assertEquals(mapOf(PSStreamType.LIVE to 65, PSStreamType.VOD to 104, PSStreamType.SERIES to 3, PSStreamType.EPG to programmes), counts)

        // The other connection keeps its own channel and has no counts.
        PurpleSDK.activeConnection = other
        // Queries now answer for the other connection only.
        assertEquals(listOf("Kept"), await<List<LiveChannelModel>?> { PurpleSDK.db.liveTv().searchAndSort("", onDbOperation = it) }.liveNames())
        assertEquals(0, await<List<RefreshDataModel>> { PurpleSDK.db.refreshData().getRefreshModelList(it) }.size)
        // Its server does not answer, so its fetch ends in onError.
        assertEquals(9, await<PSError> { done -> PurpleSDK.fetchData(PSStreamType.VOD).onError(done).execute() }.errorCode)
    }

    @Test
    fun refetchKeepsFavouritesAndParentalLocks() {
        fetch(PSStreamType.LIVE)
        fetch(PSStreamType.VOD)
        // The favourite on channel 101 and the lock on VOD category 11 are set between two
        // fetches, and the refetch must keep both.
        awaitDone { PurpleSDK.db.liveTv().updateFavourite("101", true, "Harbour News", it) }
        awaitDone { PurpleSDK.db.vod().updateParentalControl("11", true, it) }
        fetch(PSStreamType.LIVE)
        fetch(PSStreamType.VOD)
        assertEquals(listOf("Harbour News"), await<List<LiveChannelModel>?> { PurpleSDK.db.liveTv().searchAndSortByFavorite("", onDbOperation = it) }.liveNames())
        val locked = await<List<VodModel>?> { PurpleSDK.db.vod().searchAndSortCategory(onDbOperation = it) }!!.associate { it.category_id to it.parental_control }
        // Only category 11 is locked; the others stay false.
        assertEquals(mapOf("11" to true, "12" to false, "13" to false), locked)
    }

    @Test
    fun m3uPlaylistFillsLiveChannels() {
        // An M3U connection keeps its credentials and output format in the URL's query string.
        val playlist = ConnectionInfoModel(playlistName = "Playlist", loginType = PSLoginType.M3U,
            domainUrl = server.url() + "/get.php?username=demo&password=demo&type=m3u_plus&output=ts")
        // Saved first so it has a uid before it becomes active.
        runBlocking { playlist.uid = PurpleSDK.database.connectionInfoDao.saveConnection(playlist) }
        PurpleSDK.activeConnection = playlist
        assertEquals(65, fetch(PSStreamType.LIVE))
        val live = await<List<LiveChannelModel>?> { PurpleSDK.db.liveTv().searchAndSortByCategory("1", "", onDbOperation = it) }!!
        // Category "1" holds these three channels, in playlist order.
        assertEquals(listOf("Harbour News", "Valley Weather", "City Business"), live.liveNames())
        assertEquals("News", live[0].category_name)
        // A single row, because only LIVE was fetched for this connection.
        assertEquals(65, await<List<RefreshDataModel>> { PurpleSDK.db.refreshData().getRefreshModelList(it) }.single().count)
    }

    /** A server whose every answer is a 500: an M3U fetch, a panel's details and catch-up, and each part of its fetch end in onError. */
    @Test
    fun aServerAnswering500EndsTheFetchInOnErrorAndTheFetchScreenSaysSo() {
        // Port 0 binds to a free port, which is read back below.
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path answers 500 with no body (a length of -1) and closes the exchange.
        failing.createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
        failing.start()
        try {
            val url = "http://127.0.0.1:${failing.address.port}"
            val playlist = ConnectionInfoModel(playlistName = "Down playlist", loginType = PSLoginType.M3U, domainUrl = "$url/get.php")
            val panel = ConnectionInfoModel(playlistName = "Down panel", domainUrl = url, username = "demo", password = "demo")
            runBlocking { for (c in listOf(playlist, panel)) c.uid = PurpleSDK.database.connectionInfoDao.saveConnection(c) }
            PurpleSDK.activeConnection = playlist
            // The M3U fetch ends in ERROR_FETCH_FAILED.
            assertEquals(PSErrorCode.ERROR_FETCH_FAILED, await<PSError> { PurpleSDK.fetchData(PSStreamType.LIVE).onError(it).execute() }.errorCode)

            PurpleSDK.activeConnection = panel
            assertEquals(PSErrorCode.ERROR_FETCH_FAILED, await<PSError> { PurpleSDK.getVodDetails("501").onError(it).execute() }.errorCode)
            assertEquals(PSErrorCode.ERROR_FETCH_FAILED, await<PSError> { PurpleSDK.getCatchup("101").onError(it).execute() }.errorCode)
            // refreshAll asks the fetch screen for all four parts.
            val screen = Robolectric.buildActivity(FetchDataActivity::class.java, Intent()
                .putExtra(FetchDataActivity.EXTRA_FETCH_DATA, FetchDataModel().apply { refreshAll = true })).setup().get()
            // The screen finishes once every part has answered, even though each one failed.
            waitFor("all parts answered") { screen.isFinishing }
            val texts = listOf(R.id.txtLiveTvUpdate, R.id.txtMovieUpdate, R.id.txtSeriesUpdate, R.id.txtEpgUpdate)
                .map { screen.findViewById<TextView>(it)!!.text.toString() }
            // The message lists all four texts if the count is wrong.
            assertEquals(texts.toString(), 4, texts.count { it == "Failed" })
        } finally {
            // The server stops in finally, so its port is freed even when an assertion fails.
            failing.stop(0)
        }
    }
}
