package app.channels.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method takes a Continuation, so Kotlin callers use these as suspend functions.
 */
@Dao
public interface EpgDao {
    @Insert
    Object insertAll(List<EPGModelDescription> epgList, Continuation<? super Unit> continuation);

    @Insert
    Object insertEpg(EPGModelDescription epg, Continuation<? super Unit> continuation);

    @Update
    Object updateEpg(EPGModelDescription epg, Continuation<? super Unit> continuation);

    @Query("SELECT * From EPGModelDescription ")
    Object getAll(Continuation<? super List<EPGModelDescription>> continuation);

    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id ")
    Object getByChannel(String epg_channel_id, Continuation<? super List<EPGModelDescription>> continuation);

    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id AND start_time= :startTime")
    Object getByChannelAndStart(long startTime, String epg_channel_id, Continuation continuation);

    /**
     * Start and end must equal the stored values exactly, so overlapping programmes are not
     * matched.
     */
    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id AND start_time=:start AND end_time=:end")
    Object getByChannelAndTimeRange(String epg_channel_id, long start, long end, Continuation<? super List<EPGModelDescription>> continuation);

    /**
     * Clears the guide for all connections, not just one.
     */
    @Query("DELETE FROM EPGModelDescription")
    Object deleteAll(Continuation<? super Unit> continuation);

    @Query("DELETE From EPGModelDescription WHERE connectionId LIKE :connectionID")
    Object deleteByConnection(long connectionID, Continuation<? super Unit> continuation);

    /**
     * There is no ORDER BY, so which ten rows come back is not fixed.
     */
    @Query("SELECT * From EPGModelDescription LIMIT 10")
    Object getFirstTen(Continuation<? super List<EPGModelDescription>> continuation);

    /**
     * Returns the row with the highest uid.
     */
    @Query("SELECT * From EPGModelDescription order by uid desc LIMIT 1")
    Object getLatest(Continuation<? super EPGModelDescription> continuation);
}
