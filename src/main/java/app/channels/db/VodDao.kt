/*
 * Declares the Room queries over the VodModel table that insert, delete, count, list, page and
 * flag the VOD rows of one connection. Most reads repeat the same building blocks: a connectionId
 * filter, a hidden filter chosen by isExcludeHidden, a LIKE search, and a chain of CASE sort keys
 * picked by the sortOption string. A change to one of these filters usually has to be repeated in
 * the sibling queries, above all in the count and list pairs that must agree. The write methods
 * set the favourite, hidden and parental_control flags that the reads here and in StreamDao filter
 * on.
 */
package app.channels.db

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

/**
 * Every method is a Kotlin suspend function; its result arrives through the trailing continuation.
 */
@androidx.room.Dao
interface VodDao {

    /**
     * Room's default conflict strategy is ABORT, so a row clashing with an existing key fails the
     * call.
     */
    @androidx.room.Insert
    suspend fun insertVods(list: ArrayList<VodModel>)

    /**
     * Only rows for this connection are removed; other connections keep their data.
     */
    @androidx.room.Query("DELETE From VodModel WHERE connectionId = :connectionID")
    suspend fun deleteAllForConnection(connectionID: Long)

    /**
     * Returns null when no row has that connection and stream id. If several rows share them, Room
     * returns the first row the query yields. Neither the hidden flag nor the keyword filter
     * applies here, so a hidden or keyword-matching item is still found by its id.
     */
    @androidx.room.Query("SELECT * FROM VodModel WHERE connectionId = :connectionId AND stream_id = :streamId")
    suspend fun getVodByStreamId(connectionId: Long, streamId: String): VodModel?

    /**
     * GROUP BY category_id returns one row per category with its row count in
     * channel_count_per_group. The other columns, including those the ORDER BY uses, come from
     * whichever row SQLite picks from the group. searchQuery is matched against category_name
     * here, not against name.
     */
    @androidx.room.Query("SELECT *,COUNT(*) as channel_count_per_group From VodModel WHERE connectionId = :connectionId AND category_name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) GROUP BY category_id ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN default_category_index END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN category_name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN category_name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    suspend fun getCategorySummaries(connectionId: Long, searchQuery: String, sortOption: String, isExcludeHidden: Boolean): List<VodModel>

    /**
     * With isExcludeHidden true, only favourites with hidden 0 are counted; with false, hidden 0
     * and 1 both count. For example, three favourites of which one is hidden give 2 and 3
     * respectively. No name pattern is applied, so this count can be larger than the list
     * getFavouriteVods returns for a narrowing searchQuery.
     */
    @androidx.room.Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND favourite = '1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    suspend fun countFavourites(connectionId: Long, isExcludeHidden: Boolean): Long

    /**
     * searchQuery is a LIKE pattern, so callers add their own wildcards. Without them it matches
     * whole names only.
     */
    @androidx.room.Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    suspend fun countCategoryVods(connectionId: Long, categoryId: String, searchQuery: String, isExcludeHidden: Boolean): Long

    /**
     * Must keep the same WHERE as searchVods and searchVodsPaged so the count matches the rows
     * they return.
     */
    @androidx.room.Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    suspend fun countSearchResults(connectionId: Long, searchQuery: String, isExcludeHidden: Boolean): Long

    /**
     * When isExcludeHidden is false, the hidden test still admits only 0 or 1, so rows holding
     * NULL or any other value never appear. The keyword filter applies here regardless of any
     * search.
     */
    @androidx.room.Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY added DESC LIMIT :limit")
    suspend fun getLatestVods(limit: Int, connectionId: Long, isExcludeHidden: Boolean): List<VodModel>

    /**
     * RANDOM() gives a new order on every call. No hidden or keyword filter is applied.
     */
    @androidx.room.Query("SELECT * FROM VodModel WHERE connectionId = :connectionId ORDER BY RANDOM() LIMIT :limit")
    suspend fun getRandomVods(connectionId: Long, limit: Int): List<VodModel>

    /**
     * pageIndex is bound directly as the row OFFSET, so callers pass rows to skip rather than a
     * page number. For example, the third page of 20 needs 40. When searchQuery is non-empty,
     * names containing xxx, adult or porn are dropped. SQLite's LIKE ignores case for ASCII, so
     * "XXX" is dropped too.
     */
    @androidx.room.Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC LIMIT :pageSize OFFSET :pageIndex")
    suspend fun searchVodsPaged(connectionId: Long, searchQuery: String, pageSize: Int, pageIndex: Int, isExcludeHidden: Boolean, sortOption: String): List<VodModel>

    /**
     * Each sort CASE yields NULL unless sortOption matches its literal, so only one key actually
     * orders the rows. An unrecognised sortOption leaves the order unspecified. DEFAULT sorts
     * ascending by num; the other keys sort descending, except AtoZ.
     */
    @androidx.room.Query("SELECT * From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    suspend fun getVodsByCategorySearch(connectionId: Long, categoryId: String, searchQuery: String, isExcludeHidden: Boolean, sortOption: String): List<VodModel>

    /**
     * Same paging rule as searchVodsPaged: pageIndex is a row offset, not a page number.
     */
    @androidx.room.Query("SELECT * From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC LIMIT :pageSize OFFSET :pageIndex")
    suspend fun getCategoryVodsPaged(pageSize: Int, pageIndex: Int, connectionId: Long, categoryId: String, searchQuery: String, sortOption: String, isExcludeHidden: Boolean): List<VodModel>

    /**
     * Returns the same rows as searchVodsPaged without LIMIT or OFFSET, and countSearchResults
     * counts them. With 45 matches and a page size of 20, the pages sit at offsets 0, 20 and 40,
     * and the last holds 5 rows. Because the name pattern and the keyword test both apply, '%man%'
     * keeps 'Batman' but drops 'Adult Man'.
     */
    @androidx.room.Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    suspend fun searchVods(connectionId: Long, searchQuery: String, sortOption: String, isExcludeHidden: Boolean): List<VodModel>

    /**
     * Favourites are narrowed only by the name pattern and the hidden flag. Unlike the search
     * queries, no keyword filter applies, so a favourite whose name contains one of those words
     * still appears. Sorting uses the same sortOption keys as the other lists, with DEFAULT
     * ascending by num.
     */
    @androidx.room.Query("SELECT * From VodModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC,CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    suspend fun getFavouriteVods(connectionId: Long, searchQuery: String, sortOption: String, isExcludeHidden: Boolean): List<VodModel>

    /**
     * Room binds the boolean as 1 or 0, which the favourite = '1' filters match.
     */
    @androidx.room.Query("UPDATE VodModel SET favourite = :isFavourite WHERE connectionId = :connectionId AND stream_id = :streamId")
    suspend fun setFavourite(connectionId: Long, streamId: String, isFavourite: Boolean)

    /**
     * Hidden is stored on every row but set for a whole category at once. Rows inserted later keep
     * their own value.
     */
    @androidx.room.Query("UPDATE VodModel SET hidden = :isHidden WHERE connectionId = :connectionId AND category_id = :categoryId")
    suspend fun setCategoryHidden(connectionId: Long, categoryId: String, isHidden: Boolean)

    /**
     * Sets the flag on every row of the category for this connection, and StreamDao's exact-match
     * filter reads it. For example, after setting true for category 5, getVodStreams with false
     * leaves those rows out, and with true returns them. The boolean is bound as 1 or 0, the same
     * form that StreamDao compares.
     */
    @androidx.room.Query("UPDATE VodModel SET parental_control = :isParentalControlOn WHERE connectionId = :connectionId AND category_id = :categoryId")
    suspend fun setParentalControl(connectionId: Long, categoryId: String, isParentalControlOn: Boolean)
}
