/*
 * Declares the Room inserts, update, reads and deletes for stored EPG programme descriptions,
 * which are keyed by channel id, start and end time, and connection.
 */
package app.channels.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription

/**
 * Every method is a suspend function; the Java implementation receives the Continuation last.
 */
@Dao
interface EpgDescriptionDao {
    @Insert
    suspend fun insertAll(epgList: List<EPGModelDescription?>?)

    @Insert
    suspend fun insertEpg(epg: EPGModelDescription?)

    @Update
    suspend fun updateEpg(epg: EPGModelDescription?)

    @Query("SELECT * From EPGModelDescription ")
    suspend fun getAll(): List<EPGModelDescription>

    /**
     * A null channel id matches nothing, since = NULL is never true; an unknown id gives an empty
     * list.
     */
    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id ")
    suspend fun getByChannel(epg_channel_id: String?): List<EPGModelDescription>

    /**
     * The start time comes before the channel id in the parameters. If several rows match, only
     * one is returned; if none match, the result is null.
     */
    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id AND start_time= :startTime")
    suspend fun getByChannelAndStart(startTime: Long, epg_channel_id: String?): EPGModelDescription?

    /**
     * Start and end must equal the stored values exactly, so overlapping programmes are not
     * matched.
     */
    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id AND start_time=:start AND end_time=:end")
    suspend fun getByChannelAndTimeRange(epg_channel_id: String?, start: Long, end: Long): List<EPGModelDescription>

    /**
     * Clears the guide for all connections, not just one.
     */
    @Query("DELETE FROM EPGModelDescription")
    suspend fun deleteAll()

    /**
     * The connection id is compared with LIKE, and its digits hold no wildcard, so 12 removes rows
     * whose connectionId is 12 and leaves those with 123.
     */
    @Query("DELETE From EPGModelDescription WHERE connectionId LIKE :connectionID")
    suspend fun deleteByConnection(connectionID: Long)

    /**
     * There is no ORDER BY, so which ten rows come back is not fixed.
     */
    @Query("SELECT * From EPGModelDescription LIMIT 10")
    suspend fun getFirstTen(): List<EPGModelDescription>

    /**
     * Returns the row with the highest uid.
     */
    @Query("SELECT * From EPGModelDescription order by uid desc LIMIT 1")
    suspend fun getLatest(): EPGModelDescription?
}
