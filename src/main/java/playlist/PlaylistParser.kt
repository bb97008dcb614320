/*
 * Turns a JSON array of connection objects into ConnectionInfoModel rows, reading each field by
 * name and choosing the login type per entry.
 */
package playlist

import app.util.JsonUtils
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import org.json.JSONArray

object PlaylistParser {
    /**
     * One connection per object of the array, saved under loginId (its loginCode). An entry that
     * names its own loginType (XSTREAM, M3U) keeps it; the others take loginType.
     */
    fun parseConnections(array: JSONArray, loginType: PSLoginType, loginId: String): ArrayList<ConnectionInfoModel> {
        val list = ArrayList<ConnectionInfoModel>()
        // Indexes run over the whole array, but only object entries produce a row.
        for (i in 0 until array.length()) {
            // Entries that are not objects, such as null, strings or numbers, are skipped, so the
            // list can be shorter than the array.
            val item = array.optJSONObject(i) ?: continue
            // Compared with enum names exactly. A different case, an unknown name or an absent
            // value falls back to the loginType argument.
            val ownType = JsonUtils.readString(item, "loginType")
            list.add(
                ConnectionInfoModel(
                    playlistName = JsonUtils.readString(item, "playlistName"),
                    domainUrl = JsonUtils.readString(item, "domainUrl"),
                    epgUrl = JsonUtils.readString(item, "epgUrl"),
                    username = JsonUtils.readString(item, "username"),
                    password = JsonUtils.readString(item, "password"),
                    loginType = PSLoginType.values().firstOrNull { it.name == ownType } ?: loginType,
                    loginCode = loginId,
                    playlistId = JsonUtils.readString(item, "playlistId")
                )
            )
        }
        return list
    }
}
