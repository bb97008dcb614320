/*
 * These Room queries read and update watch-history rows. Every read filters on connectionId, so
 * one connection never sees another's history. Inserts add rows; the two updates find one row by
 * its uid and rewrite only the listed columns.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * Watch history. Every read is limited to one connection; the "last played" reads put the most
 * recent last_watch_at first.
 */
@Dao
interface HistoryDao {
    /**
     * Returns an empty list when the connection has no history.
     */
    @Query("SELECT * FROM HistoryModel WHERE connectionId = :connectionId")
    suspend fun getAllHistory(connectionId: Long): List<HistoryModel>

    /**
     * Returns null when no row matches. When several rows match, Room returns the first row the
     * query yields.
     */
    @Query("SELECT * FROM HistoryModel WHERE connectionId = :connectionId AND series_id = :seriesId")
    suspend fun getHistoryBySeriesId(connectionId: Long, seriesId: String): HistoryModel?

    @Query("SELECT * FROM HistoryModel WHERE connectionId = :connectionId AND stream_id = :streamId")
    suspend fun getHistoryByStreamId(connectionId: Long, streamId: String): HistoryModel?

    @Query("SELECT * FROM HistoryModel WHERE connectionId = :connectionId AND stream_type = :streamType ORDER BY last_watch_at DESC LIMIT :limit")
    suspend fun getLastPlayedList(connectionId: Long, streamType: PSStreamType, limit: Int): List<HistoryModel?>

    /**
     * uid is the connection's uid; the live stream watched last in that connection.
     */
    @Query("SELECT * FROM HistoryModel WHERE connectionId = :uid AND stream_type = 'LIVE' ORDER BY last_watch_at DESC LIMIT 1")
    suspend fun getLastPlayedLiveTv(uid: Long): HistoryModel?

    @Insert
    suspend fun insert(historyModel: HistoryModel)

    /**
     * Only last_watch_at changes. If no row has this uid, nothing is updated and no error is
     * raised.
     */
    @Query("UPDATE HistoryModel SET last_watch_at = :lastWatchAt WHERE uid = :uid")
    suspend fun updateLiveTvHistory(uid: Long, lastWatchAt: String)

    /**
     * This also stores how far playback got in current_length, which the live-TV update leaves
     * alone.
     */
    @Query("UPDATE HistoryModel SET current_length = :currentLength, last_watch_at = :lastWatchAt  WHERE uid = :uid")
    suspend fun updateMovieSeriesHistory(uid: Long, currentLength: String, lastWatchAt: String)
}
