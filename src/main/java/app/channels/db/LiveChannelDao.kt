/*
 * Declares the Room queries over the LiveChannelModel table, each scoped by connectionId so that
 * one connection's channels never mix with another's. Many reads come in pairs of a list query and
 * a COUNT query with the same WHERE clause, so a caller can page through a list and know its
 * total. Categories have no table of their own: GROUP BY category_id over the channel rows yields
 * one representative row per category, with channel_count_per_group added. Writes switch the
 * hidden, parental_control and favourite flags by category or by channel, or remove a connection's
 * channels in bulk.
 */
package app.channels.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * Every searchQuery reaches LIKE as given, so wildcards are the caller's job: 'news' matches only
 * a name equal to 'news', ignoring ASCII case, while '%news%' matches any name that contains it.
 * Room generates the implementation, and every method is a suspend function, so callers invoke
 * them from a coroutine.
 */
@Dao
interface LiveChannelDao {

    /**
     * Under Room's default conflict strategy, a row whose key already exists aborts the insert.
     */
    @Insert
    suspend fun insertAll(channels: ArrayList<LiveChannelModel>)

    /**
     * Removes every channel of the connection in one statement, categories included, since they
     * live only as columns on these rows.
     */
    @Query("DELETE From LiveChannelModel WHERE connectionId = :connectionID")
    suspend fun deleteByConnection(connectionID: Long)

    /**
     * Yields null when no row matches; if several do, Room returns the first.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId = :connectionId AND stream_id = :streamId")
    suspend fun getByStreamId(connectionId: Long, streamId: String): LiveChannelModel?

    /**
     * SELECT * with GROUP BY yields one row per category; its plain columns come from one row of
     * that group and channel_count_per_group holds the group size.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' GROUP BY category_id ORDER BY default_category_index")
    suspend fun getArchiveCategories(connectionId: Long): List<LiveChannelModel>

    /**
     * Narrows getByStreamId by category_id, so when the same stream_id is stored under several
     * categories, the row for categoryId is the one picked; no match yields null.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId = :connectionId AND stream_id = :streamId AND category_id = :categoryId")
    suspend fun getByStreamAndCategory(connectionId: Long, streamId: String, categoryId: String): LiveChannelModel?

    /**
     * Applies to every channel in the category at once; other connections with the same
     * category_id are left alone.
     */
    @Query("UPDATE LiveChannelModel SET hidden = :isHidden WHERE connectionId = :connectionId AND category_id = :categoryId")
    suspend fun setCategoryHidden(connectionId: Long, categoryId: String, isHidden: Boolean)

    /**
     * Same scope as setCategoryHidden: every channel of that category in this connection gets the
     * flag, which Room binds as 1 for true and 0 for false.
     */
    @Query("UPDATE LiveChannelModel SET parental_control = :isParentalControl WHERE connectionId = :connectionId AND category_id= :categoryID")
    suspend fun setCategoryParentalControl(connectionId: Long, categoryID: String, isParentalControl: Boolean)

    /**
     * The row must match on name as well as stream_id, so a name that differs from the stored one
     * updates nothing.
     */
    @Query("UPDATE LiveChannelModel SET favourite = :isFavourite WHERE connectionId = :connectionId AND stream_id = :streamId AND name=:names")
    suspend fun setFavourite(connectionId: Long, streamId: String, names: String, isFavourite: Boolean)

    /**
     * Only channels with tv_archive '1' are returned, and pageIndex is a row offset as in the
     * other paged queries.
     */
    @Query("SELECT * From LiveChannelModel WHERE category_id = :categoryId AND connectionId = :connectionId AND tv_archive = '1' LIMIT :pageSize OFFSET :pageIndex")
    suspend fun getChannelsPage(connectionId: Long, categoryId: String, pageSize: Int, pageIndex: Int): List<LiveChannelModel>

    /**
     * Counts every channel in the category whatever its tv_archive or hidden value, so it can
     * exceed the rows getChannelsPage, which keeps only tv_archive '1', can page through.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE category_id = :categoryId AND connectionId = :connectionId")
    suspend fun countByCategory(connectionId: Long, categoryId: String): Long

    /**
     * Each flag picks a branch; when it is false the ELSE still demands tv_archive '1' or '0' and
     * hidden 1 or 0, so rows holding NULL or another value there are dropped either way. A
     * non-empty search also drops names containing the listed words, while an empty one only
     * demands a non-empty name.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
    suspend fun getFilteredChannels(connectionId: Long, searchQuery: String, isExcludeHidden: Boolean, sortOption: String?, isCatchup: Boolean): List<LiveChannelModel>

    /**
     * Must keep the same WHERE clause as getFilteredChannels so the total matches the list it
     * pages through.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END)")
    suspend fun countFilteredChannels(connectionId: Long, searchQuery: String, isExcludeHidden: Boolean, isCatchup: Boolean): Long

    /**
     * Works like getArchiveCategories without the tv_archive test. A category holding 12 channels
     * comes back as one row with channel_count_per_group 12, and the ordering uses the
     * default_category_index of the row SQLite picks for that group.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId=:connectionId group by category_id ORDER BY default_category_index")
    suspend fun getAllCategories(connectionId: Long): List<LiveChannelModel>

    /**
     * Counts every channel of the connection, hidden, favourite and archive ones alike, so it
     * equals the sum of channel_count_per_group over the rows of getAllCategories for the same
     * connection.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID")
    suspend fun countChannels(connectionID: Long): Long

    // Favorite Channel
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND favourite = '1'")
    suspend fun countFavourites(connectionID: Long): Long

    /**
     * sortOption picks one ORDER BY key: DEFAULT sorts by num, RECENTLY_ADDED by added descending,
     * and AtoZ and ZtoA by name. For any other value, or null, every CASE yields NULL, so the rows
     * keep no defined order. Unlike getFilteredChannels, no word filter or non-empty-name rule
     * applies here, only favourite = '1'.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND favourite = '1' AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
    suspend fun getFavouriteChannels(connectionId: Long, searchQuery: String, isExcludeHidden: Boolean, sortOption: String?, isCatchup: Boolean): List<LiveChannelModel>

    /**
     * sortOption only reaches the ORDER BY, which cannot change a single COUNT row, so any value
     * gives the same total.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND favourite = '1' AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
    suspend fun countFavouriteSearch(connectionId: Long, searchQuery: String, isExcludeHidden: Boolean, sortOption: String?, isCatchup: Boolean): Long

    /**
     * Here searchQuery is matched against category_name, not the channel name, and one row comes
     * back per category_id.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group From LiveChannelModel WHERE connectionId = :connectionId AND category_name LIKE :searchQuery AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) GROUP BY category_id ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN default_category_index END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN category_name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN category_name END DESC")
    suspend fun getFilteredCategories(connectionId: Long, searchQuery: String, isExcludeHidden: Boolean, sortOption: String?, isCatchup: Boolean): List<LiveChannelModel>

    /**
     * Counts archive channels across all categories, hidden ones included, since hidden is not
     * tested, so it is never below countArchiveByCategory for any single category.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND tv_archive = '1'")
    suspend fun countArchiveChannels(connectionID: Long): Long

    /**
     * Uses the same connection, category and tv_archive filters as getChannelsPage, so it gives
     * the total that paging walks through. For example, 45 rows with pageSize 20 need offsets 0,
     * 20 and 40, and the last page holds 5.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND tv_archive = '1' AND category_id = :categoryId")
    suspend fun countArchiveByCategory(connectionID: Long, categoryId: String): Long

    /**
     * A channel counts here only if it is both archive and favourite: one with tv_archive '1' and
     * favourite '0' counts in countArchiveChannels but not here.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND tv_archive = '1' AND favourite = '1'")
    suspend fun countArchiveFavourites(connectionID: Long): Long

    /**
     * Unlike the unscoped search, no word filter is applied within a category.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
    suspend fun getChannelsByCategorySearch(connectionId: Long, searchQuery: String, categoryId: String, isExcludeHidden: Boolean, sortOption: String?, isCatchup: Boolean): List<LiveChannelModel>

    /**
     * RANDOM() reorders every matching row before LIMIT, so each call can return a different set.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId = :connectionId AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) ORDER BY RANDOM() LIMIT :limit")
    suspend fun getRandomChannels(limit: Int, connectionId: Long, isCatchup: Boolean): List<LiveChannelModel>

    /**
     * The word filter applies here whatever the flags are, and the newest rows by added come
     * first.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY added DESC LIMIT :limit")
    suspend fun getLatestChannels(connectionId: Long, isCatchup: Boolean, isExcludeHidden: Boolean, limit: Int): List<LiveChannelModel>

    /**
     * pageIndex feeds OFFSET, so it counts rows to skip rather than pages: with pageSize 20, the
     * third page needs pageIndex 40.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC LIMIT :pageSize OFFSET :pageIndex")
    suspend fun getFilteredChannelsPage(connectionId: Long, searchQuery: String, pageSize: Int, pageIndex: Int, isExcludeHidden: Boolean, sortOption: String?, isCatchup: Boolean): List<LiveChannelModel>

    /**
     * Paged form of getChannelsByCategorySearch, with the same filters and sort. pageIndex is a
     * row offset, so pageSize 25 with pageIndex 25 returns rows 26 to 50 of the sorted list.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC LIMIT :pageSize OFFSET :pageIndex")
    suspend fun getChannelsPageByCategory(connectionId: Long, searchQuery: String, categoryId: String, pageSize: Int, pageIndex: Int, isExcludeHidden: Boolean, sortOption: String?, isCatchup: Boolean): List<LiveChannelModel>

    /**
     * Its WHERE clause must stay identical to that of getChannelsPageByCategory, so the total
     * matches the rows that query can return across all offsets.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
    suspend fun countFilteredChannelsInCategory(connectionId: Long, searchQuery: String, categoryId: String, isExcludeHidden: Boolean, sortOption: String?, isCatchup: Boolean): Long

    /**
     * Both the text 'null' and an empty string count as no EPG id; an SQL NULL is left out as
     * well, since != on NULL is never true.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND epg_channel_id != 'null' AND epg_channel_id != ''")
    suspend fun countWithEpg(connectionID: Long): Long

    /**
     * Applies the same EPG test as countWithEpg, but only to channels whose favourite column is
     * '1'.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND favourite = '1' AND epg_channel_id != 'null' AND epg_channel_id != ''")
    suspend fun countFavouritesWithEpg(connectionID: Long): Long
}
