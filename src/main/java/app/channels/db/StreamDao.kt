/*
 * Declares Room read queries that list the live channels, VOD items and series of one connection,
 * plus the distinct category names of each, all split by the parental_control flag. Each method
 * suspends until Room has run its query, then returns the rows as a list.
 */
package app.channels.db

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

import androidx.room.Dao
import androidx.room.Query

/**
 * Every query filters by connection and by an exact match on the parental_control flag. The
 * boolean is compared as the integer stored in that column.
 */
@Dao
interface StreamDao {
    /**
     * Only rows whose parental_control equals the given flag are returned. false leaves out
     * flagged rows, and true returns only flagged rows.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control =:p")
    suspend fun getLiveChannels(connectionId: Long, p: Boolean): List<LiveChannelModel>

    /**
     * GROUP BY returns each category name once. All rows with a NULL category_name fall into a
     * single group.
     */
    @Query("SELECT category_name FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control=:p GROUP BY category_name")
    suspend fun getLiveCategories(connectionId: Long, p: Boolean): List<String>

    /**
     * Applies the same exact-match parental_control filter as the live channel query, here to
     * VodModel.
     */
    @Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND parental_control =:p")
    suspend fun getVodStreams(connectionId: Long, p: Boolean): List<VodModel>

    /**
     * Rows sharing a category name collapse to one entry, and NULL names form a single group, as
     * with live categories.
     */
    @Query("SELECT category_name FROM VodModel WHERE connectionId =:connectionId AND parental_control=:p GROUP BY category_name")
    suspend fun getVodCategories(connectionId: Long, p: Boolean): List<String>

    /**
     * Series use the same filter; passing false leaves out every flagged series row.
     */
    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND parental_control =:p")
    suspend fun getSeries(connectionId: Long, p: Boolean): List<SeriesModel>

    /**
     * One entry is returned per distinct series category name for the given flag value.
     */
    @Query("SELECT category_name FROM SeriesModel WHERE connectionId =:connectionId AND parental_control=:p GROUP BY category_name")
    suspend fun getSeriesCategories(connectionId: Long, p: Boolean): List<String>
}
