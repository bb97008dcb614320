package app.auth

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import org.json.JSONObject
import playlist.PlaylistParser

/** The connections of a verify answer's "xstream" and "m3u" lists, saved under the login's code. */
fun parseConnections(json: JSONObject, loginInfo: QrLoginInfo): ArrayList<ConnectionInfoModel> {
    val connections = ArrayList<ConnectionInfoModel>()
    for (key in arrayOf("xstream", "m3u")) {
        json.optJSONArray(key)?.let {
            connections.addAll(PlaylistParser.parseConnections(it, loginInfo.loginType, loginInfo.code))
        }
    }
    return connections
}
