/*
 * Parses a QR or user-id PIN login response and hands the parsed connections to the connection
 * table for the login type. It then reports one integer code on the main thread. Every path,
 * including a thrown exception, ends in exactly one callback.
 */
package app.auth

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import org.json.JSONArray
import org.json.JSONObject

/**
 * Callback codes: 1 when connections were found, 8 when the JSON lacks usable lists, 0 when
 * response isn't a String or parsing throws.
 */
suspend fun PsAuthData.verifyQrAndUserIdPinLogin(
    loginInfo: QrLoginInfo,
    response: Any?,
    callback: (Int) -> Unit
) {
    try {
        if (response is String) {
            val jsonObject = JSONObject(response)
            if (jsonObject.has("xstream") && jsonObject.has("m3u")) {
                val xstreamValue = jsonObject["xstream"]
                val m3uValue = jsonObject["m3u"]
                // Both keys must exist, but either one holding an array is enough.
                if (xstreamValue is JSONArray || m3uValue is JSONArray) {
                    val connections = parseConnections(jsonObject, loginInfo)
                    database.connectionInfoDao
                        .updateConnectionList(connections, loginInfo.loginType)
                    // An empty parsed list still goes to updateConnectionList, but it is reported
                    // as 8, the same code as a malformed response.
                    launchOnMain { callback(if (connections.size > 0) 1 else 8) }
                } else {
                    launchOnMain { callback(8) }
                }
            } else {
                launchOnMain { callback(8) }
            }
        } else {
            launchOnMain { callback(0) }
        }
    } catch (e: Exception) {
        // Covers JSON errors and any exception from parseConnections or the database update, and
        // all of them are reported as 0.
        launchOnMain { callback(0) }
    }
}
