package app.channels.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import n5.i0_2;
import n5.t2_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface EpgDao2 {
    @Nullable
    @Query("SELECT * From EPGModel ")
    Object getAll(@NotNull Continuation<? super List<EPGModel>> $completion);

    @Nullable
    @Query("SELECT * From EPGModel WHERE epg_channel_id = :epg_channel_id AND start_time= :startTime")
    Object getByChannelAndStartTime(long startTime, @Nullable String epg_channel_id, @NotNull Continuation continuation);

    /**
     * BETWEEN includes both bounds, which are used exactly as passed. If the first bound is
     * greater than the second, no row matches. A null channel id matches nothing, since = NULL is
     * never true.
     */
    @Nullable
    @Query("SELECT * From EPGModel WHERE epg_channel_id = :epg_channel_id AND start_time BETWEEN :threeDayBefore AND :threeDayAfter ")
    Object getByChannelInRange(@Nullable String epg_channel_id, long threeDayBefore, long threeDayAfter, @NotNull Continuation<? super List<EPGModel>> continuation);

    /**
     * Latest by highest uid, not by start_time.
     */
    @Nullable
    @Query("SELECT * From EPGModel order by uid desc LIMIT 1")
    Object getLatest(@NotNull Continuation<? super EPGModel> $completion);

    @Nullable
    @Query("DELETE FROM EPGModel")
    Object deleteAll( @NotNull Continuation<? super Unit> continuation);

    /**
     * There is no ORDER BY, so SQL does not fix which ten rows come back.
     */
    @Nullable
    @Query("SELECT * From EPGModel LIMIT 10")
    Object getFirstTen(@NotNull Continuation<? super List<EPGModel>> $completion);

    /**
     * LIKE with a number acts as equality, because digits contain no % or _ wildcards.
     */
    @Nullable
    @Query("DELETE From EPGModel WHERE connectionId LIKE :connectionID")
    Object deleteByConnectionId(long connectionID, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    @i0_2
    Object insert(@Nullable EPGModel epgModel, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    @i0_2
    Object insertAll(@Nullable List<EPGModel> epgModel, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    @t2_2
    Object update(@Nullable EPGModel epgModel, @NotNull Continuation<? super Unit> continuation);

}
