/*
 * Drives the login and config builders of PurpleSDK against the server of a JUnit rule, then
 * checks what they leave in the Room database and in preferences. The helpers xstream and config
 * run a builder to its end and return whatever reached onResponse or onError. A test therefore
 * either compares that value or casts it to PSError or ConfigModel. The auth test needs the QR
 * code that config() returns. It plays the phone's part by posting an account's credentials to the
 * QR URL before authLogin runs.
 */
package com.dorvobex.purplesdk

import app.prefs.PsKeys
import app.prefs.PsPreferences
import com.alletec.player.StandInRule
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdknums.PSErrorCode
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** The login, auth and config builders of PurpleSDK against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginConfigTest {
    @get:Rule val standIn = StandInRule()
    /**
     * A getter, so each use reads the rule's current server.
     */
    private val server get() = standIn.server
    private val dao get() = PurpleSDK.database.connectionInfoDao

    @After
    fun tearDown() {
        PurpleSDK.database.close()
    }

    /**
     * Always logs in as demo. The name and password vary, and url defaults to the rule's server so
     * that a test can point at an address where nothing listens.
     */
    private fun xstream(name: String, password: String, url: String = server.url()) = await<Any?> { done ->
        PurpleSDK.xstreamLogin(url).setUsername("demo").setPassword(password).setPlaylistName(name)
            .onResponse { done(it) }.onError { done(it) }.execute()
    }

    private fun config() = await<Any?> { done ->
        PurpleSDK.getConfigFromAPI("https://endpoint.example/app/rb/v1.json").setAppCode("YOUR_APP_CODE")
            .setFirebaseAppName("app").setApplicationId("com.example.player").setIsDebug(false)
            .onResponse { done(it) }.onError { done(it) }.execute()
    }

    @Test
    fun xtreamLoginStoresOneActiveConnectionWithItsUserInfo() {
        // The response value 1 goes with exactly one stored connection, and that connection also
        // becomes the active one.
        assertEquals(1, xstream("Home", "demo"))
        val stored = runBlocking { dao.getAllConnections() }.single()
        assertEquals("Home", stored.playlistName)
        assertEquals(stored.uid, PurpleSDK.activeConnection.uid)
        val info = runBlocking { PurpleSDK.database.xstreamUserInfoDao.getByConnectionId(stored.uid) }!!
        assertEquals("Active", info.account_status)
        // The stored account values are kept as text, as the max_connection value "2" shows.
        assertEquals("2", info.max_connection)
    }

    @Test
    fun aStoredPlaylistNameEndsInErrorThreeBeforeAnyRequest() {
        runBlocking { dao.saveConnection(ConnectionInfoModel(playlistName = "Home")) }
        // No server listens at this URL, so only the duplicate check can answer.
        assertEquals(PSErrorCode.ERROR_CONNECTION_ALREADY_FOUND, (xstream("Home", "demo", "http://127.0.0.1:9") as PSError).errorCode)
    }

    @Test
    fun aWrongPasswordEndsInOnErrorAndStoresNothing() {
        assertTrue(xstream("Home", "wrong") is PSError)
        // Nothing is saved when the server refuses the password.
        assertEquals(0L, runBlocking { dao.countConnections() })
    }

    @Test
    fun oneStreamLoginStoresTheAccountsConnections() {
        val answer = await<Any?> { done ->
            PurpleSDK.oneStreamLogin(server.url()).setUsername("viewer@example.com").setPassword("secret").setPlaylistName("Mine")
                .onResponse { done(it) }.onError { done(it) }.execute()
        }
        // The response 2 matches the two playlists the account brings, and the first one listed
        // becomes active.
        assertEquals(2, answer)
        val stored = runBlocking { dao.getAllConnections() }
        assertEquals(listOf("Home Panel", "Home Playlist"), stored.map { it.playlistName })
        assertEquals("Home Panel", PurpleSDK.activeConnection.playlistName)
    }

    @Test
    fun configComesBackWithTheRegisteredQrCodeAlsoInPreferences() {
        val config = config() as ConfigModel
        assertEquals(server.url() + "/vpn?token=vpn-demo-token", config.vpnUrl)
        // The code must differ from this literal, and the QR URL is built from the server URL and
        // the returned code.
        assertNotEquals("QR-7K2F9", config.qrCode)
        assertEquals(server.url() + "/qr/" + config.qrCode, config.qrUrl)
        // The whole config is also written as JSON under PS_KEY_REMOTE_CONFIG, and its qrCode
        // matches the returned code.
        val stored = JSONObject(PsPreferences.prefs.getString(PsKeys.PS_KEY_REMOTE_CONFIG.name, null)!!)
        assertEquals(config.qrCode, stored.getString("qrCode"))
    }

    @Test
    fun authLoginSavesTheConnectionsAddedToTheQrCode() {
        val config = config() as ConfigModel
        // The phone's side: an account adds its connections to this device's code.
        val link = URL(config.qrUrl).openConnection() as HttpURLConnection
        link.requestMethod = "POST"
        link.doOutput = true
        // A form-encoded body, in which %40 is the encoded @ of the account name.
        link.outputStream.use { it.write("username=viewer%40example.com&password=secret".toByteArray()) }
        assertEquals(200, link.responseCode)

        assertEquals(1, await<Any?> { done -> PurpleSDK.authLogin().onResponse { done(it) }.onError { done(it) }.execute() })
        // The saved connections carry the config's QR code as their login code, which shows that
        // the code was kept between config() and authLogin.
        val stored = runBlocking { dao.findByLoginCode(config.qrCode) }!!
        assertEquals(listOf("Home Panel", "Home Playlist"), stored.map { it.playlistName })
    }

    @Test
    fun aRemovedConnectionIsGoneWithItsHistory() {
        val uid = runBlocking {
            val uid = dao.saveConnection(ConnectionInfoModel(playlistName = "Old"))
            // The history row points at the new uid, so deleting the connection must remove this
            // row too.
            PurpleSDK.database.historyDao.insert(HistoryModel(connectionId = uid, stream_type = PSStreamType.LIVE, stream_id = "1"))
            uid
        }
        awaitDone { PurpleSDK.db.connection().deleteConnectionPermanent(uid, it) }
        assertEquals(0L, runBlocking { dao.countConnections() })
        assertEquals(0, runBlocking { PurpleSDK.database.historyDao.getAllHistory(uid) }.size)
    }
}
