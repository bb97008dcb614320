package app.channels.db;

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import dp.NotNull;
import dp.Nullable;

import java.util.List;

import n5.Dao;
import n5.Query;
import rk.Continuation;

/**
 * Every query filters by connection and by an exact match on the parental_control flag. The
 * boolean is compared as the integer stored in that column.
 */
@Dao
public interface StreamDao {
    /**
     * Only rows whose parental_control equals the given flag are returned. false leaves out
     * flagged rows, and true returns only flagged rows.
     */
    @Nullable
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control =:p")
    public abstract Object getLiveChannels(long j, boolean z, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * GROUP BY returns each category name once. All rows with a NULL category_name fall into a
     * single group.
     */
    @Nullable
    @Query("SELECT category_name FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control=:p GROUP BY category_name")
    public abstract Object getLiveCategories(long id, boolean parentalControl, @NotNull Continuation<? super List<String>> $completion);

    @Nullable
    @Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND parental_control =:p")
    public abstract Object getVodStreams(long j, boolean z, @NotNull Continuation<? super List<VodModel>> continuation);

    @Nullable
    @Query("SELECT category_name FROM VodModel WHERE connectionId =:connectionId AND parental_control=:p GROUP BY category_name")
    public abstract Object getVodCategories(long id, boolean parentalControl, @NotNull Continuation<? super List<String>> $completion);

    @Nullable
    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND parental_control =:p")
    public abstract Object getSeries(long connectionId, boolean parentalControl, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Nullable
    @Query("SELECT category_name FROM SeriesModel WHERE connectionId =:connectionId AND parental_control=:p GROUP BY category_name")
    public abstract Object getSeriesCategories(long id, boolean parentalControl, @NotNull Continuation<? super List<String>> $completion);
}
