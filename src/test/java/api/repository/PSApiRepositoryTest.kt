/*
 * Runs PSApiRepository against a local HTTP server that the rule supplies and checks each request
 * kind through the callbacks it fires. Calls finish asynchronously, so tests wait on
 * Recorder.next, which also runs the Robolectric main looper so that callbacks posted there
 * arrive. next checks the kind of each event in order, so a test also pins the order of the
 * callbacks.
 */
package api.repository

import android.os.Looper
import com.alletec.player.StandInRule
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import config.SdkConfig
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import util.ApiParams
import java.io.InputStream
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Each job of the HTTP layer against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PSApiRepositoryTest {

    @get:Rule val standIn = StandInRule()
    /**
     * Read through the rule on each use instead of being stored when the test object is built.
     */
    private val server get() = standIn.server
    private lateinit var repository: PSApiRepository
    /**
     * One recorder per test, so events from successive calls queue in the order they fire.
     */
    private val callback = Recorder()

    @Before
    fun setUp() {
        // Retrofit requires a base URL to build. The tests pass full URLs or configs that carry
        // server.url().
        repository = PSApiRepository(
            Retrofit.Builder().baseUrl("http://127.0.0.1/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiInterface::class.java)
        )
    }

    @Test
    fun xtreamLoginPostsAndFallsBackToGet() {
        // The first event must be the response, with user_info naming the account and auth 1.
        repository.login(SdkConfig(PSLoginType.XSTREAM, server.url(), "demo", "demo"), callback)
        val info = JSONObject(callback.next("response") as String).getJSONObject("user_info")
        assertEquals("demo", info.getString("username"))
        assertEquals(1, info.getInt("auth"))

        // this panel account refuses the POST, so the answer comes from the GET fallback
        repository.login(SdkConfig(PSLoginType.XSTREAM, server.url(), "getonly", "getonly"), callback)
        assertEquals("getonly", JSONObject(callback.next("response") as String).getJSONObject("user_info").getString("username"))
    }

    @Test
    fun oneStreamLoginGivesTokenThenConnections() {
        // The token must arrive first, then the connections, whose first entry points back at the
        // server.
        repository.login(SdkConfig(PSLoginType.ONESTREAM, server.url(), "viewer@example.com", "secret"), callback)
        assertTrue((callback.next("token") as String).isNotEmpty())
        val first = JSONObject(callback.next("response") as String).getJSONArray("data").getJSONObject(0)
        assertEquals("Home Panel", first.getString("playlistName"))
        assertEquals(server.url(), first.getString("domainUrl"))
    }

    @Test
    fun refusedLoginsAndAbsentServerEndInError() {
        // Each refused or unreachable login must end with an error as its next event, with nothing
        // before it.
        repository.login(SdkConfig(PSLoginType.XSTREAM, server.url(), "demo", "wrong"), callback)
        callback.next("error")
        repository.login(SdkConfig(PSLoginType.ONESTREAM, server.url(), "viewer@example.com", "wrong"), callback)
        callback.next("error")
        // Port 0 asks the OS for a free port; the socket is then closed, so nothing listens there
        // and the connection is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        repository.login(SdkConfig(PSLoginType.XSTREAM, "http://127.0.0.1:$closedPort", "demo", "demo"), callback)
        callback.next("error")
    }

    @Test
    fun postDataAnswersTheCategoryAsked() {
        // The query selects the action and category while the credentials travel in the form body.
        repository.postData(
            ApiParams.getPostUrl(server.url()) + "?action=get_live_streams&category_id=3",
            ApiParams.getPostBody("demo", "demo"), null, callback
        )
        val channels = JSONArray(callback.next("response") as String)
        assertEquals(60, channels.length())
        // Checks that every channel carries category 3, not only the count.
        assertTrue((0 until channels.length()).all { channels.getJSONObject(it).getString("category_id") == "3" })
    }

    @Test
    fun commonGetHandsOnTheText() {
        // commonGet takes the callback first and the full URL second.
        repository.commonGet(callback, "${server.url()}/player_api.php?username=demo&password=demo&action=get_series_info&series_id=801")
        val answer = JSONObject(callback.next("response") as String)
        assertEquals("Dockside", answer.getJSONObject("info").getString("name"))
        // Episodes are keyed by season number as a string.
        assertEquals(2, answer.getJSONObject("episodes").getJSONArray("1").length())
    }

    @Test
    fun fetchVpnModelReadsTheConfig() {
        // A known token yields a vpn event with the parsed model; an unknown one yields an error.
        repository.fetchVpnModel(callback, "${server.url()}/vpn?token=vpn-demo-token")
        val model = callback.next("vpn") as VpnModel
        assertEquals("Netherlands", model.country)
        assertEquals(1194, model.port)
        repository.fetchVpnModel(callback, "${server.url()}/vpn?token=unknown")
        callback.next("error")
    }

    @Test
    fun performLoginHandsTheAnswerAndServerOnMainThread() {
        val config = ServerConfig("${server.url()}/player_api.php?username=demo&password=demo")
        // performLogin suspends, so it is started on the repository's own scope; next then waits
        // for the dns event posted to the main looper.
        repository.scope.launch { repository.performLogin(repository, config, true, callback) }
        val (text, mapper) = callback.next("dns") as Pair<*, *>
        assertEquals("demo", JSONObject(text as String).getJSONObject("user_info").getString("username"))
        // assertSame checks that the config object itself came back, not an equal one.
        assertSame(config, mapper)
    }

    @Test
    fun m3uLoginStreamsThePlaylist() {
        runBlocking {
            // call() suspends, so runBlocking waits for it; Recorder reads the whole stream inside
            // the callback.
            M3ULoginCall(repository, "${server.url()}/get.php?username=demo&password=demo&type=m3u_plus&output=ts", callback).call()
        }
        val lines = (callback.next("stream") as String).lines()
        assertEquals("#EXTM3U", lines[0])
        assertEquals(65, lines.count { it.startsWith("#EXTINF") })
    }

    @Test
    fun tmdbFetchGoesToTheServerSetting() {
        // These calls report through lambdas instead of Recorder, so the results land in these
        // locals.
        var model: TmdbModel? = null
        var error: Throwable? = null
        runBlocking {
            TmdbFetchCall("key", "9001", PSStreamType.VOD, repository, { error = it }, { model = it }).fetch()
        }
        assertEquals("The Quiet Harbour", model!!.title)
        assertEquals("Lena Ortiz", model!!.credits!!.cast!![0].name)
        // A second, different ID must end in the error lambda.
        runBlocking {
            TmdbFetchCall("key", "9101", PSStreamType.VOD, repository, { error = it }, { model = it }).fetch()
        }
        assertTrue(error != null)
    }

    @Test
    fun codeModeConfigGoesToTheServerSetting() {
        runBlocking {
            // The call is given its own endpoint URL, yet the qrUrl checked below must point at
            // the test server.
            CodeModeConfigCall(callback, repository, "https://endpoint.example/app/rb/v1.json")(this)
        }
        assertEquals("${server.url()}/qr", JSONObject(callback.next("response") as String).getString("qrUrl"))
    }

    /** Records the callbacks; next() runs main-thread work while it waits. */
    private class Recorder : SdkCallback {
        /**
         * Blocking queue because callbacks may fire on network threads while next polls on the
         * test thread.
         */
        private val events = LinkedBlockingQueue<Pair<String, Any?>>()

        override fun onSdkError(throwable: Throwable) { events.add("error" to throwable) }
        override fun onSdkToken(token: String) { events.add("token" to token) }
        override fun onSdkResponse(response: String?) { events.add("response" to response) }
        override fun onSdkResponseInInputStream(inputStream: InputStream) {
            // Read inside the callback so the event holds plain text that tests can split.
            events.add("stream" to inputStream.bufferedReader().readText())
        }
        override fun onSdkResponseWithDns(response: String, mapper: ResponseMapper) { events.add("dns" to (response to mapper)) }
        override fun onSdkVpnResponse(vpnModel: VpnModel) { events.add("vpn" to vpnModel) }

        fun next(kind: String): Any? {
            // Each event gets up to ten seconds.
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end) {
                // Idling runs callbacks posted to the main looper, which Robolectric otherwise
                // leaves queued.
                shadowOf(Looper.getMainLooper()).idle()
                // A short poll keeps the loop idling the looper between checks.
                val event = events.poll(20, TimeUnit.MILLISECONDS) ?: continue
                // Only the first event is checked, so an unexpected kind fails at once instead of
                // being skipped.
                assertEquals(kind, event.first)
                return event.second
            }
            // Reached when nothing arrives in time.
            throw AssertionError("no $kind callback")
        }
    }
}
