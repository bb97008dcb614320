/*
 * Builds player_api and XMLTV URLs from a connection's stored domain and credentials, and fetches
 * a URL's body as a string. apiUrl appends each extra pair as &key=value with only the value
 * URL-encoded, so ("action","get_vod_info") and ("vod_id","12 a") add
 * &action=get_vod_info&vod_id=12+a. A null domain, username or password becomes an empty string in
 * both URL builders.
 */
package com.dorvobex.purplesdk.sdkcore

import api.repository.PSApiRepository
import api.repository.SdkCallback
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import util.ApiParams
import java.net.URLEncoder

/**
 * The requests the fetch and detail builders send to a connection's panel, through
 * PurpleSDK.repository.
 */
internal object PanelRequest {
    /** player_api.php of the connection's panel, with its credentials and the given parameters. */
    fun apiUrl(connection: ConnectionInfoModel, vararg params: Pair<String, String>): String =
        ApiParams.getQueryUrl(connection.domainUrl ?: "", connection.username ?: "", connection.password ?: "") +
            params.joinToString("") { "&" + it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }

    /** The panel's XMLTV guide, for a connection that names no EPG URL of its own. */
    fun xmltvUrl(connection: ConnectionInfoModel): String =
        (connection.domainUrl ?: "").trimEnd('/') + "/xmltv.php?username=" + URLEncoder.encode(connection.username ?: "", "UTF-8") +
            "&password=" + URLEncoder.encode(connection.password ?: "", "UTF-8")

    /** The body of a GET; a failed request or a non-2xx answer throws. */
    suspend fun get(url: String): String {
        // The callback stores into these locals, and they are read as soon as requestWithCallback
        // returns, so a result counts only if the callback has fired by then.
        var text: String? = null
        var error: Throwable? = null
        PSApiRepository.requestWithCallback(object : SdkCallback {
            override fun onSdkError(throwable: Throwable) {
                error = throwable
            }

            override fun onSdkResponse(response: String?) {
                text = response
            }
        }, PurpleSDK.repository, url)
        // A body wins over an error. With neither set, an IllegalStateException is thrown.
        return text ?: throw (error ?: IllegalStateException("Null response from API"))
    }
}
