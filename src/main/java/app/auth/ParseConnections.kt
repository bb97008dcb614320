/*
 * Collects connections from both JSON arrays in order, xstream first, and skips a key that is
 * missing or is not an array; an answer with neither gives an empty list.
 */
package app.auth

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import org.json.JSONObject
import playlist.PlaylistParser

/**
 * The connections of a verify answer's "xstream" list (with the login's type) and "m3u" list (as
 * M3U playlists, fetched from their URL), saved under the login's code.
 */
fun parseConnections(json: JSONObject, loginInfo: QrLoginInfo): ArrayList<ConnectionInfoModel> {
    val connections = ArrayList<ConnectionInfoModel>()
    for (key in arrayOf("xstream", "m3u")) {
        json.optJSONArray(key)?.let {
            // M3U entries always get PSLoginType.M3U, whatever the type of the login.
            connections.addAll(PlaylistParser.parseConnections(it, if (key == "m3u") PSLoginType.M3U else loginInfo.loginType, loginInfo.code))
        }
    }
    return connections
}
