/*
 * Turns a JSON playlist response into connections for one login, stores them, and reports the
 * count on the main thread.
 */
package app.auth

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdknums.PSLoginType
import playlist.PlaylistParser
import org.json.JSONObject

class ParsePlaylist(
    private val playlistText: String,
    private val loginType: PSLoginType,
    private val loginId: String,
    private val authData: PsAuthData,
    private val onCount: (Int) -> Unit
){
    suspend fun parse(){
        try {
            // optJSONArray gives null when "data" is missing or is not an array, so that case
            // reports 0 and writes nothing.
            val dataArray = JSONObject(playlistText).optJSONArray("data")
            if (dataArray == null) {
                launchOnMain { onCount(0) }
                return
            }
            val connections = PlaylistParser.parseConnections(dataArray, loginType, loginId)
            authData.database.connectionInfoDao.updatePlaylistIdConnectionList(connections, loginId)
            launchOnMain { onCount(connections.size) }
        } catch (e: Exception) {
            // A parse or database failure is reported as 0, the same as an empty result.
            launchOnMain { onCount(0) }
        }
    }
}
