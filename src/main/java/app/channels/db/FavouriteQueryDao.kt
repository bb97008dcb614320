/*
 * Declares the favourite queries for live channels, series and VOD items. They test favourite
 * against '1' and clear it by setting '0'. FavouriteQueryDaoImpl implements this interface with
 * the same SQL strings, so a change to a query here must be copied there. Reads are limited to one
 * connection and capped, while clears act on whole tables. All members are suspend functions, so
 * callers must run them from a coroutine.
 */
package app.channels.db

import androidx.room.Dao
import androidx.room.Query

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

@Dao
interface FavouriteQueryDao {
    /**
     * The three clear queries have no connectionId filter, so they reset favourites for every
     * connection.
     */
    @Query("UPDATE LiveChannelModel SET favourite='0' WHERE favourite ='1'")
    suspend fun clearFavouriteLiveChannels()

    /**
     * Like the live channel clear, this resets favourites for every connection.
     */
    @Query("UPDATE SeriesModel SET favourite='0' WHERE favourite ='1'")
    suspend fun clearFavouriteSeries()

    /**
     * Resets VOD favourites across all connections.
     */
    @Query("UPDATE VodModel SET favourite='0' WHERE favourite ='1'")
    suspend fun clearFavouriteVods()

    /**
     * Every favourite lookup here stops at 500 rows, and any further favourites are not returned.
     */
    @Query("SELECT name FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    suspend fun getFavouriteLiveChannelNames(connectionId: Long): List<String>

    /**
     * With isExcludeHidden true, only rows with hidden = 0 match. With false, rows with hidden 0
     * or 1 match, so a NULL or any other value is still skipped.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite ='1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) LIMIT 500")
    suspend fun getFavouriteLiveChannels(connectionId: Long, isExcludeHidden: Boolean): List<LiveChannelModel>

    /**
     * Uses the same hidden filter as getFavouriteLiveChannels. For example, a favourite series
     * with hidden = 1 is returned when isExcludeHidden is false and left out when it is true.
     */
    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND favourite ='1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) LIMIT 500")
    suspend fun getFavouriteSeries(connectionId: Long, isExcludeHidden: Boolean): List<SeriesModel>

    /**
     * Name lookups have no hidden filter, so hidden favourites are included here.
     */
    @Query("SELECT name FROM SeriesModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    suspend fun getFavouriteSeriesNames(connectionId: Long): List<String>

    /**
     * Uses the same hidden filter and 500-row cap as the live and series lists.
     */
    @Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND favourite ='1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) LIMIT 500")
    suspend fun getFavouriteVods(connectionId: Long, isExcludeHidden: Boolean): List<VodModel>

    /**
     * Returns up to 500 VOD names, including hidden favourites.
     */
    @Query("SELECT name FROM VodModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    suspend fun getFavouriteVodNames(connectionId: Long): List<String>
}
