package app.channels.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every query is limited to one connectionId, so rows of other connections are never read or
 * changed.
 */
@Dao
public interface SeriesDao {
   @Query("DELETE From SeriesModel WHERE connectionId = :connectionID")
   Object deleteByConnectionId(long connectionID, Continuation<? super Unit> continuation);

   @Insert
   Object insertAll(ArrayList seriesModels, uk.d_2 continuation);

   /**
    * With isExcludeHidden, only hidden = 0 counts; otherwise hidden 0 or 1 counts. Rows whose
    * hidden holds any other value, NULL included, are left out either way.
    */
   @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND favourite = '1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
   Object countFavourites(long connectionId, boolean isExcludeHidden, Continuation<? super Long> continuation);

   /**
    * searchQuery is used as a LIKE pattern with no wildcards added, so callers supply any %
    * themselves. The keyword filter on names applies only when searchQuery is not empty.
    */
   @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
   Object countSearch(long connectionId, String searchQuery, boolean isExcludeHidden, Continuation<? super Long> continuation);

   @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
   Object countInCategory(long connectionId, String searchQuery, String categoryId, Continuation continuation, boolean isExcludeHidden);

   /**
    * Unlike the search queries, this one always applies the keyword filter on names.
    */
   @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY last_modified DESC LIMIT :limit")
   Object getRecentlyModified(int limit, long connectionId, Continuation continuation, boolean isExcludeHidden);

   /**
    * There is one row per category_id. The other columns come from one series in the group, and
    * channel_count_per_group counts the group's series. In the ORDER BY, each CASE is NULL unless
    * its option matches, so only the key for sortOption orders the rows. Any other sortOption
    * gives no defined order.
    */
   @Query("SELECT *,COUNT(*) as channel_count_per_group From SeriesModel WHERE connectionId = :connectionId AND category_name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) GROUP BY category_id ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN default_category_index END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
   Object getGroupedCategories(long connectionId, String searchQuery, String sortOption, Continuation continuation, boolean isExcludeHidden);

   /**
    * pageIndex goes straight into OFFSET, so it counts rows, not pages. With pageSize 20, the
    * third page needs pageIndex 40.
    */
   @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC LIMIT :pageSize OFFSET :pageIndex")
   Object searchPaged(long connectionId, String searchQuery, int pageSize, int pageIndex, boolean isExcludeHidden, String sortOption, Continuation<? super List<SeriesModel>> continuation);

   /**
    * Favourites skip the keyword filter that the other searches apply.
    */
   @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
   Object searchFavourites(long connectionId, String searchQuery, String sortOption, Continuation continuation, boolean isExcludeHidden);

   @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
   Object search(long connectionId, String searchQuery, String sortOption, Continuation continuation, boolean isExcludeHidden);

   @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
   Object searchInCategory(long connectionId, String searchQuery, String categoryId, boolean isExcludeHidden, String sortOption, Continuation<? super List<SeriesModel>> continuation);

   @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC LIMIT :pageSize OFFSET :pageIndex")
   Object searchInCategoryPaged(int pageSize, int pageIndex, long connectionId, String searchQuery, String categoryId, String sortOption, Continuation continuation, boolean isExcludeHidden);

   /**
    * RANDOM() reorders all matching rows on each call, so results differ between calls.
    */
   @Query("SELECT * FROM SeriesModel WHERE connectionId = :connectionId ORDER BY RANDOM() LIMIT :limit")
   Object getRandomSeries(long connectionId, int limit, Continuation<? super List<SeriesModel>> continuation);

   /**
    * Returns one model, so when several rows share the series_id only the first is used.
    */
   @Query("SELECT * FROM SeriesModel WHERE connectionId = :connectionId AND series_id = :seriesId")
   Object getSeriesById(long connectionId, String seriesId, Continuation<? super SeriesModel> continuation);

   @Query("UPDATE SeriesModel SET favourite = :is_favourite WHERE connectionId = :connectionId AND series_id = :series_id")
   Object updateFavourite(long connectionId, String series_id, boolean is_favourite, Continuation<? super Unit> continuation);

   /**
    * Changes every series in the category for that connection.
    */
   @Query("UPDATE SeriesModel SET hidden = :isHidden WHERE connectionId = :connectionId AND category_id = :categoryId")
   Object updateHiddenByCategory(long connectionId, String categoryId, boolean isHidden, Continuation<? super Unit> continuation);

   @Query("UPDATE SeriesModel SET parental_control = :is_parental_control_on WHERE connectionId = :connectionId AND category_id = :categoryId")
   Object updateParentalControl(long connectionId, String categoryId, boolean is_parental_control_on, Continuation<? super Unit> continuation);
}
