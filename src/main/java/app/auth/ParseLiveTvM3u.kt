/*
 * Rebuilds the stored live TV channels of one connection from an M3U stream. parse first reads the
 * earlier favourites, parents, archives and channel archives from the snapshot, then clears the
 * channels and passes that state with the stream to LiveTvSaver. Last, it records the saved count
 * as the live refresh entry and calls onComplete on the main thread.
 */
package app.auth

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import m3u.LiveTvSaver
import java.io.InputStream

class ParseLiveTvM3u(
    private val authData: PsAuthData,
    private val stream: InputStream,
    private val onComplete: () -> Unit
) {
    suspend fun parse() {
        val connectionId = authData.connection.model.uid
        // This earlier state must be read before the channel delete below.
        val favourites = authData.snapshot.loadPreviousFavourites(connectionId, PSStreamType.LIVE, isMasterSync = false)
        val parents = authData.snapshot.loadPreviousParents(connectionId, PSStreamType.LIVE)
        val archives = authData.snapshot.loadPreviousArchives(connectionId, PSStreamType.LIVE)
        val channelArchives = authData.snapshot.loadPreviousChannelArchives(connectionId)
        // The connection's stored channels are cleared before the new stream is saved.
        authData.database.liveChannelDao.deleteByConnection(connectionId)
        val savedCount = LiveTvSaver.saveLiveTv(
            authData.database,
            stream,
            connectionId,
            favourites,
            parents,
            archives,
            channelArchives
        )
        val refreshData = RefreshDataModel()
        refreshData.connectionId = connectionId
        refreshData.streamType = PSStreamType.LIVE
        refreshData.count = savedCount
        authData.database.refreshDataDao.updateAndInsertRefreshData(refreshData)
        // There is no try here, so if any step throws, onComplete is never called.
        launchOnMain { onComplete() }
    }
}
