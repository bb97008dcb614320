package app.channels.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface FavouriteQueryDao {
    /**
     * The three clear queries have no connectionId filter, so they reset favourites for every
     * connection.
     */
    @Query("UPDATE LiveChannelModel SET favourite='0' WHERE favourite ='1'")
    @Nullable
    Object clearFavouriteLiveChannels(@NotNull Continuation<? super Unit> continuation);

    @Query("UPDATE SeriesModel SET favourite='0' WHERE favourite ='1'")
    @Nullable
    Object clearFavouriteSeries(@NotNull Continuation<? super Unit> continuation);

    @Query("UPDATE VodModel SET favourite='0' WHERE favourite ='1'")
    @Nullable
    Object clearFavouriteVods(@NotNull Continuation<? super Unit> continuation);

    /**
     * Every favourite lookup here stops at 500 rows, and any further favourites are not returned.
     */
    @Query("SELECT name FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    @Nullable
    Object getFavouriteLiveChannelNames(long connectionId, @NotNull Continuation<? super List<String>> continuation);

    /**
     * With isExcludeHidden true, only rows with hidden = 0 match. With false, rows with hidden 0
     * or 1 match, so a NULL or any other value is still skipped.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite ='1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) LIMIT 500")
    @Nullable
    Object getFavouriteLiveChannels(long connectionId, boolean isExcludeHidden, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND favourite ='1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) LIMIT 500")
    @Nullable
    Object getFavouriteSeries(long connectionId, boolean isExcludeHidden, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Query("SELECT name FROM SeriesModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    @Nullable
    Object getFavouriteSeriesNames(long connectionId, @NotNull Continuation<? super List<String>> continuation);

    @Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND favourite ='1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) LIMIT 500")
    @Nullable
    Object getFavouriteVods(long connectionId, boolean isExcludeHidden, @NotNull Continuation<? super List<VodModel>> continuation);

    @Query("SELECT name FROM VodModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    @Nullable
    Object getFavouriteVodNames(long connectionId, @NotNull Continuation<? super List<String>> continuation);
}
