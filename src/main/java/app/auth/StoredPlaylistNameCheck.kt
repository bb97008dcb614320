/*
 * Looks up a stored login by playlist name and reports the outcome as a number through a callback.
 * The callback runs on the main thread, while the database query runs in the calling coroutine.
 */
package app.auth

import com.dorvobex.purplesdk.sdkcore.launchOnMain

class StoredPlaylistNameCheck(
    private val authData: PsAuthData,
    private val playlistName: String,
    private val onResult: (Long) -> Unit
) {
    suspend fun check() {
        // A null lookup result counts as no stored login.
        val found = authData.database.connectionInfoDao.findByPlaylistName(playlistName)
        // -1 when a stored login matches, 0 otherwise
        val result = if (found != null) -1L else 0L
        // The result is delivered on the main thread.
        launchOnMain { onResult(result) }
    }
}
