/*
 * Looks up a playlist-type connection with this playlist name and domain, and hands onResult the
 * status through launchOnMain: -1 if one is found, 0 if not.
 */
package app.auth

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdknums.PSConnectionType

class M3ULoginCheck(
    private val playlistName: String,
    private val domainUrl: String,
    private val authData: PsAuthData,
    private val onResult: (Long) -> Unit,
) {
    suspend fun run() {
        // A non-null lookup result means the pair is already stored, so -1 signals a duplicate.
        val status = if (
            authData.database.connectionInfoDao.findByTypePlaylistAndDomain(
                PSConnectionType.PLAYLIST,
                playlistName,
                domainUrl
            ) != null
        ) {
            -1L
        } else {
            0L
        }

        launchOnMain { onResult(status) }
    }
}
