/*
 * Gathers the login fields through chained setters and, on execute, first checks the playlist name
 * in the background. The check is M3ULoginCheck for ONESTREAM and StoredPlaylistNameCheck
 * otherwise, and it reports a Long status into onChecked. onChecked either reports the clash or
 * hands an SdkConfig and an Answer to PurpleSDK.repository.login. Answer parses the reply on
 * PurpleSDK.scope, storing either one panel connection with its user info or a whole account's
 * connections, and sends success or failure back through launchOnMain. PurpleSDK.init must have
 * run first, because execute reads PurpleSDK.database straight away.
 */
package com.dorvobex.purplesdk.sdkcore

import api.repository.SdkCallback
import app.auth.StoredPlaylistNameCheck
import app.auth.M3ULoginCheck
import app.auth.ParsePlaylist
import app.auth.PsAuthData
import app.util.JsonUtils
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel
import com.dorvobex.purplesdk.sdknums.PSErrorCode
import com.dorvobex.purplesdk.sdknums.PSLoginType
import config.SdkConfig
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * An Xtream panel or OneStream account login. A playlist name already stored ends in
 * ERROR_CONNECTION_ALREADY_FOUND before any request. On success the connections are stored, the
 * (first) stored one becomes PurpleSDK.activeConnection and onResponse gets how many were stored.
 * Callbacks run on the main thread.
 */
class LoginBuilder internal constructor(
    private val loginType: PSLoginType,
    private val baseUrl: String?
) {
    /**
     * These fields are read only when the name check or the login answer comes back, not when
     * execute is called, so each setter should run before execute. Null values are passed on as
     * null, or turned into empty strings by orEmpty.
     */
    private var username: String? = null
    private var password: String? = null
    private var playlistName: String? = null
    /**
     * Both handlers start as no-ops, so a caller that sets none learns nothing of the outcome.
     * onResponse is only ever called with a count above zero, never with null.
     */
    private var onResponse: (Int?) -> Unit = {}
    private var onError: (PSError) -> Unit = {}

    fun setUsername(username: String?) = apply { this.username = username }

    fun setPassword(password: String?) = apply { this.password = password }

    fun setPlaylistName(playlistName: String?) = apply { this.playlistName = playlistName }

    fun onResponse(onResponse: (Int?) -> Unit) = apply { this.onResponse = onResponse }

    fun onError(onError: (PSError) -> Unit) = apply { this.onError = onError }

    /**
     * Builds one PsAuthData over the shared database on the caller's thread and shares it between
     * the name check and Answer; everything after runs in PurpleSDK.scope.
     */
    fun execute() {
        val authData = PsAuthData(PurpleSDK.database)
        PurpleSDK.scope.launch {
            // The check calls this with its status. A status of -1 means the name is taken and
            // ends here; any other value starts the login request, whose reply goes to Answer.
            val onChecked: (Long) -> Unit = { status ->
                if (status == -1L) {
                    onError(PSError(PSErrorCode.ERROR_CONNECTION_ALREADY_FOUND, "playlist name already stored"))
                } else {
                    // playlistName is not part of SdkConfig; savePanel reads it from this builder
                    // later, when it builds the stored connection.
                    PurpleSDK.repository.login(SdkConfig(loginType, baseUrl, username, password), Answer(authData))
                }
            }
            // A ONESTREAM check also gets the account URL. Both checks receive an empty string in
            // place of a null name or URL.
            if (loginType == PSLoginType.ONESTREAM) {
                M3ULoginCheck(playlistName.orEmpty(), baseUrl.orEmpty(), authData, onChecked).run()
            } else {
                StoredPlaylistNameCheck(authData, playlistName.orEmpty(), onChecked).check()
            }
        }
    }

    /**
     * Not suspending, so onSdkError and the save helpers can call it from any thread. It starts
     * its own coroutine to reach the main thread and returns without waiting.
     */
    private fun fail(code: Int, message: String?) {
        PurpleSDK.scope.launch { launchOnMain { onError(PSError(code, message)) } }
    }

    private inner class Answer(private val authData: PsAuthData) : SdkCallback {
        /**
         * Any transport failure becomes ERROR_AUTH_FAILED, and the message may be null.
         */
        override fun onSdkError(throwable: Throwable) = fail(PSErrorCode.ERROR_AUTH_FAILED, throwable.message)

        /**
         * Parsing and database writes run in PurpleSDK.scope, not on the thread that delivered the
         * reply.
         */
        override fun onSdkResponse(response: String?) {
            PurpleSDK.scope.launch {
                try {
                    // Both helpers return 0 after sending their own error through fail, so nothing
                    // more is reported in that case. A positive count goes to onResponse.
                    val stored = if (loginType == PSLoginType.ONESTREAM) saveAccount(response) else savePanel(response)
                    if (stored > 0) launchOnMain { onResponse(stored) }
                } catch (e: Exception) {
                    fail(PSErrorCode.ERROR_FROM_API, e.message)
                }
            }
        }

        /** The panel's user_info and server_info: one connection and its XstreamUserInfoModel. */
        private suspend fun savePanel(response: String?): Int {
            // A null reply becomes an empty string, which JSONObject rejects with a JSONException,
            // so it lands in the catch of onSdkResponse.
            val answer = JSONObject(response.orEmpty())
            // getJSONObject throws when user_info is missing or is not an object, unlike the
            // optJSONObject used for server_info.
            val userInfo = answer.getJSONObject("user_info")
            // optInt gives 0 for a missing or non-numeric auth and converts a numeric string, so
            // both 1 and "1" pass. Anything else fails with the panel's message.
            if (userInfo.optInt("auth") != 1) {
                fail(PSErrorCode.ERROR_AUTH_FAILED, JsonUtils.readString(userInfo, "message"))
                return 0
            }
            // A missing server_info is replaced by an empty object, so the server fields below are
            // read from nothing rather than throwing.
            val serverInfo = answer.optJSONObject("server_info") ?: JSONObject()
            // One clock reading serves both createdDate and lastLoginDate, so a new connection has
            // them equal. expireDate multiplies exp_date by 1000: "1234" gives 1234000, and a
            // missing or non-numeric value gives 0.
            val now = System.currentTimeMillis()
            val connection = ConnectionInfoModel(
                playlistName = playlistName,
                domainUrl = baseUrl,
                username = username,
                password = password,
                createdDate = now,
                lastLoginDate = now,
                expireDate = (JsonUtils.readString(userInfo, "exp_date")?.toLongOrNull() ?: 0) * 1000,
                loginType = loginType
            )
            // A returned -1 leaves connection.uid at the value the model starts with, and the user
            // info below is then stored under that value.
            val uid = authData.database.connectionInfoDao.updateConnection(connection)
            if (uid != -1L) connection.uid = uid
            // The user info row keeps exp_date as the raw string. The connection's expireDate
            // holds the same value multiplied by 1000.
            authData.database.xstreamUserInfoDao.insert(
                XstreamUserInfoModel(
                    connectionId = connection.uid,
                    username = JsonUtils.readString(userInfo, "username"),
                    password = JsonUtils.readString(userInfo, "password"),
                    account_status = JsonUtils.readString(userInfo, "status"),
                    expiry_date = JsonUtils.readString(userInfo, "exp_date"),
                    set_is_trial = JsonUtils.readString(userInfo, "is_trial"),
                    active_connection = JsonUtils.readString(userInfo, "active_cons"),
                    created_at = JsonUtils.readString(userInfo, "created_at"),
                    max_connection = JsonUtils.readString(userInfo, "max_connections"),
                    timezone = JsonUtils.readString(serverInfo, "timezone"),
                    port = JsonUtils.readString(serverInfo, "port"),
                    https_port = JsonUtils.readString(serverInfo, "https_port"),
                    server_protocol = JsonUtils.readString(serverInfo, "server_protocol"),
                    rtmp_port = JsonUtils.readString(serverInfo, "rtmp_port"),
                    timestamp_now = JsonUtils.readString(serverInfo, "timestamp_now"),
                    time_now = JsonUtils.readString(serverInfo, "time_now"),
                    url = JsonUtils.readString(serverInfo, "url")
                )
            )
            // Set only after both writes have returned, so builders taken after this point read
            // the new connection's rows.
            PurpleSDK.activeConnection = connection
            // A panel login always stores exactly one connection.
            return 1
        }

        /** The account's connections ({"data":[…]}), saved under the account's username. */
        private suspend fun saveAccount(response: String?): Int {
            // ParsePlaylist hands its count to the lambda. count stays 0 unless that callback runs
            // before parse() returns, and 0 counts as a failure below.
            var count = 0
            ParsePlaylist(response.orEmpty(), loginType, username.orEmpty(), authData) { count = it }.parse()
            // Rows are looked up by a loginCode equal to the account's username, and the first one
            // whose isDeletedFromServer is false becomes active. A null list and a list of only
            // deleted rows both give null.
            val stored = authData.database.connectionInfoDao.findByLoginCode(username.orEmpty())
                ?.firstOrNull { !it.isDeletedFromServer }
            // Either a zero count or no usable row ends in ERROR_PLAYLIST_NOT_FOUND.
            if (count == 0 || stored == null) {
                fail(PSErrorCode.ERROR_PLAYLIST_NOT_FOUND, "no connections in the account")
                return 0
            }
            // onResponse gets the parsed count, which need not equal the number of rows
            // findByLoginCode returned.
            PurpleSDK.activeConnection = stored
            return count
        }
    }
}
