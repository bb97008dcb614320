/*
 * Declares the Room queries over SeriesModel. They cover deleting a connection's rows and
 * inserting new ones, counts that match the list queries, sorted and paged searches, grouping by
 * category, random picks, lookup by series_id, and flag updates per series or per category. The
 * searches and counts share three building blocks: a LIKE on name with searchQuery, a keyword
 * filter on names, and a hidden filter chosen by isExcludeHidden. sortOption picks one ORDER BY
 * key by exact string match, so a misspelt option gives no sort.
 */
package app.channels.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

/**
 * Every query is limited to one connectionId, so rows of other connections are never read or
 * changed.
 */
@Dao
interface SeriesDao {
   /**
    * Removes every series of the connection, whatever its hidden, favourite or parental_control
    * flags. Each call is its own write, so a delete followed by insertAll is two separate steps.
    */
   @Query("DELETE From SeriesModel WHERE connectionId = :connectionID")
   suspend fun deleteByConnectionId(connectionID: Long)

   /**
    * Room's default conflict strategy is ABORT, so a list holding a primary key that is already
    * stored makes the call fail.
    */
   @Insert
   suspend fun insertAll(seriesModels: ArrayList<SeriesModel>)

   /**
    * With isExcludeHidden, only hidden = 0 counts; otherwise hidden 0 or 1 counts. Rows whose
    * hidden holds any other value, NULL included, are left out either way.
    */
   @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND favourite = '1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
   suspend fun countFavourites(connectionId: Long, isExcludeHidden: Boolean): Long

   /**
    * searchQuery is used as a LIKE pattern with no wildcards added, so callers supply any %
    * themselves. The keyword filter on names applies only when searchQuery is not empty.
    */
   @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
   suspend fun countSearch(connectionId: Long, searchQuery: String?, isExcludeHidden: Boolean): Long

   /**
    * Counts the same rows that searchInCategory returns, before paging. A null categoryId or
    * searchQuery counts 0, because comparisons with NULL are never true. With isExcludeHidden true
    * and searchQuery '%news%', a row named 'World News' is matched by LIKE but not counted if its
    * hidden is 1.
    */
   @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
   suspend fun countInCategory(connectionId: Long, searchQuery: String?, categoryId: String?, isExcludeHidden: Boolean): Long

   /**
    * Unlike the search queries, this one always applies the keyword filter on names.
    */
   @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY last_modified DESC LIMIT :limit")
   suspend fun getRecentlyModified(limit: Int, connectionId: Long, isExcludeHidden: Boolean): List<SeriesModel>

   /**
    * There is one row per category_id. The other columns come from one series in the group, and
    * channel_count_per_group counts the group's series. In the ORDER BY, each CASE is NULL unless
    * its option matches, so only the key for sortOption orders the rows. Any other sortOption
    * gives no defined order.
    */
   @Query("SELECT *,COUNT(*) as channel_count_per_group From SeriesModel WHERE connectionId = :connectionId AND category_name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) GROUP BY category_id ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN default_category_index END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN category_name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN category_name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
   suspend fun getGroupedCategories(connectionId: Long, searchQuery: String?, sortOption: String?, isExcludeHidden: Boolean): List<SeriesModel>

   /**
    * pageIndex goes straight into OFFSET, so it counts rows, not pages. With pageSize 20, the
    * third page needs pageIndex 40.
    */
   @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC LIMIT :pageSize OFFSET :pageIndex")
   suspend fun searchPaged(connectionId: Long, searchQuery: String?, pageSize: Int, pageIndex: Int, isExcludeHidden: Boolean, sortOption: String?): List<SeriesModel>

   /**
    * Favourites skip the keyword filter that the other searches apply.
    */
   @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
   suspend fun searchFavourites(connectionId: Long, searchQuery: String?, sortOption: String?, isExcludeHidden: Boolean): List<SeriesModel>

   /**
    * Uses the same filters and sort as searchPaged but has no LIMIT or OFFSET, so it returns every
    * match, and DEFAULT orders by num ascending. SQLite's LIKE ignores ASCII case, so the keyword
    * filter also drops names with capitals, such as 'Adult'. A null searchQuery makes name LIKE
    * NULL unknown, so nothing is returned.
    */
   @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
   suspend fun search(connectionId: Long, searchQuery: String?, sortOption: String?, isExcludeHidden: Boolean): List<SeriesModel>

   /**
    * Adds the category_id test to the filters of search. With RATING, rows whose rating is NULL
    * come last, since SQLite sorts NULL lowest and this key is DESC. Rows with equal keys come in
    * no defined order.
    */
   @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
   suspend fun searchInCategory(connectionId: Long, searchQuery: String?, categoryId: String?, isExcludeHidden: Boolean, sortOption: String?): List<SeriesModel>

   /**
    * Paging form of searchInCategory. With pageSize 25 and pageIndex 50 it skips 50 rows and
    * returns rows 51 to 75, and a negative pageSize means no limit in SQLite. Its parameter order
    * differs from searchPaged: the two ints come first and sortOption comes before
    * isExcludeHidden.
    */
   @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC LIMIT :pageSize OFFSET :pageIndex")
   suspend fun searchInCategoryPaged(pageSize: Int, pageIndex: Int, connectionId: Long, searchQuery: String?, categoryId: String?, sortOption: String?, isExcludeHidden: Boolean): List<SeriesModel>

   /**
    * RANDOM() reorders all matching rows on each call, so results differ between calls.
    */
   @Query("SELECT * FROM SeriesModel WHERE connectionId = :connectionId ORDER BY RANDOM() LIMIT :limit")
   suspend fun getRandomSeries(connectionId: Long, limit: Int): List<SeriesModel>

   /**
    * Returns one model, so when several rows share the series_id only the first is used.
    */
   @Query("SELECT * FROM SeriesModel WHERE connectionId = :connectionId AND series_id = :seriesId")
   suspend fun getSeriesById(connectionId: Long, seriesId: String?): SeriesModel?

   @Query("UPDATE SeriesModel SET favourite = :is_favourite WHERE connectionId = :connectionId AND series_id = :series_id")
   suspend fun updateFavourite(connectionId: Long, series_id: String?, is_favourite: Boolean)

   /**
    * Changes every series in the category for that connection.
    */
   @Query("UPDATE SeriesModel SET hidden = :isHidden WHERE connectionId = :connectionId AND category_id = :categoryId")
   suspend fun updateHiddenByCategory(connectionId: Long, categoryId: String?, isHidden: Boolean)

   /**
    * Like updateHiddenByCategory, this touches every series in that category of the connection,
    * and a null categoryId changes nothing.
    */
   @Query("UPDATE SeriesModel SET parental_control = :is_parental_control_on WHERE connectionId = :connectionId AND category_id = :categoryId")
   suspend fun updateParentalControl(connectionId: Long, categoryId: String?, is_parental_control_on: Boolean)
}
