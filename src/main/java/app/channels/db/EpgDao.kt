/*
 * Declares the Room reads, inserts, update and deletes for stored EPG programmes, each a suspend
 * function that callers invoke from a coroutine.
 */
package app.channels.db

import androidx.room.Insert
import androidx.room.Update

import androidx.room.Dao
import androidx.room.Query

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel

@Dao
interface EpgDao {
    /**
     * There is no ORDER BY, so the rows come back in whatever order SQLite returns them.
     */
    @Query("SELECT * From EPGModel ")
    suspend fun getAll(): List<EPGModel>

    /**
     * The parameters put the start time first and the channel id second, the reverse of the SQL. A
     * null channel id matches no row, and if several rows match, one is returned.
     */
    @Query("SELECT * From EPGModel WHERE epg_channel_id = :epg_channel_id AND start_time= :startTime")
    suspend fun getByChannelAndStartTime(startTime: Long, epg_channel_id: String?): EPGModel?

    /**
     * BETWEEN includes both bounds, which are used exactly as passed. If the first bound is
     * greater than the second, no row matches. A null channel id matches nothing, since = NULL is
     * never true.
     */
    @Query("SELECT * From EPGModel WHERE epg_channel_id = :epg_channel_id AND start_time BETWEEN :threeDayBefore AND :threeDayAfter ")
    suspend fun getByChannelInRange(epg_channel_id: String?, threeDayBefore: Long, threeDayAfter: Long): List<EPGModel>

    /**
     * Latest by highest uid, not by start_time.
     */
    @Query("SELECT * From EPGModel order by uid desc LIMIT 1")
    suspend fun getLatest(): EPGModel?

    @Query("DELETE FROM EPGModel")
    suspend fun deleteAll()

    /**
     * There is no ORDER BY, so SQL does not fix which ten rows come back.
     */
    @Query("SELECT * From EPGModel LIMIT 10")
    suspend fun getFirstTen(): List<EPGModel>

    /**
     * LIKE with a number acts as equality, because digits contain no % or _ wildcards.
     */
    @Query("DELETE From EPGModel WHERE connectionId LIKE :connectionID")
    suspend fun deleteByConnectionId(connectionID: Long)

    @Insert
    suspend fun insert(epgModel: EPGModel?)

    @Insert
    suspend fun insertAll(epgModels: List<EPGModel>?)

    @Update
    suspend fun update(epgModel: EPGModel?)

}
