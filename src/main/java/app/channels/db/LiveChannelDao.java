package app.channels.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.d_2;

@Dao
public interface LiveChannelDao {

    /**
     * Under Room's default conflict strategy, a row whose key already exists aborts the insert.
     */
    @Nullable
    @Insert
    Object insertAll(@NotNull ArrayList<LiveChannelModel> channels, @NotNull d_2 continuation);


    /**
     * Removes every channel of the connection in one statement, categories included, since they
     * live only as columns on these rows.
     */
    @Nullable
    @Query("DELETE From LiveChannelModel WHERE connectionId = :connectionID")
    Object deleteByConnection(long connectionID, @NotNull Continuation<? super Unit> continuation);

    /**
     * Yields null when no row matches; if several do, Room returns the first.
     */
    @Nullable
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId = :connectionId AND stream_id = :streamId")
    Object getByStreamId(
            long connectionId, @NotNull String streamId, @NotNull Continuation<? super LiveChannelModel> continuation);

    /**
     * SELECT * with GROUP BY yields one row per category; its plain columns come from one row of
     * that group and channel_count_per_group holds the group size.
     */
    @Nullable
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' GROUP BY category_id ORDER BY default_category_index")
    Object getArchiveCategories(long connectionId, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Nullable
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId = :connectionId AND stream_id = :streamId AND category_id = :categoryId")
    Object getByStreamAndCategory(
            long connectionId,
            @NotNull String streamId,
            @NotNull String categoryId,
            @NotNull Continuation<? super LiveChannelModel> continuation);

    /**
     * Applies to every channel in the category at once; other connections with the same
     * category_id are left alone.
     */
    @Nullable
    @Query("UPDATE LiveChannelModel SET hidden = :isHidden WHERE connectionId = :connectionId AND category_id = :categoryId")
    Object setCategoryHidden(
            long connectionId,
            @NotNull String categoryId,
            boolean isHidden,
            @NotNull Continuation<? super Unit> continuation);

    @Nullable
    @Query("UPDATE LiveChannelModel SET parental_control = :isParentalControl WHERE connectionId = :connectionId AND category_id= :categoryID")
    Object setCategoryParentalControl(
            long connectionId,
            @NotNull String categoryID,
            boolean isParentalControl,
            @NotNull Continuation<? super Unit> continuation);

    /**
     * The row must match on name as well as stream_id, so a name that differs from the stored one
     * updates nothing.
     */
    @Nullable
    @Query("UPDATE LiveChannelModel SET favourite = :isFavourite WHERE connectionId = :connectionId AND stream_id = :streamId AND name=:names")
    Object setFavourite(
            long connectionId,
            @NotNull String streamId,
            @NotNull String names,
            @NotNull Continuation continuation,
            boolean isFavourite);

    /**
     * Only channels with tv_archive '1' are returned, and pageIndex is a row offset as in the
     * other paged queries.
     */
    @Nullable
    @Query("SELECT * From LiveChannelModel WHERE category_id = :categoryId AND connectionId = :connectionId AND tv_archive = '1' LIMIT :pageSize OFFSET :pageIndex")
    Object getChannelsPage(
            long connectionId,
            @NotNull String categoryId,
            int pageSize,
            int pageIndex,
            @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Nullable
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE category_id = :categoryId AND connectionId = :connectionId")
    Object countByCategory(long connectionId, @NotNull String categoryId, @NotNull Continuation<? super Long> continuation);


    /**
     * Each flag picks a branch; when it is false the ELSE still demands tv_archive '1' or '0' and
     * hidden 1 or 0, so rows holding NULL or another value there are dropped either way. A
     * non-empty search also drops names containing the listed words, while an empty one only
     * demands a non-empty name.
     */
    @Nullable
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
    Object getFilteredChannels(
            long connectionId,
            @NotNull String searchQuery,
            boolean isCatchup,
            @NotNull String sortOption,
            boolean isExcludeHidden,
            @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Must keep the same WHERE clause as getFilteredChannels so the total matches the list it
     * pages through.
     */
    @Nullable
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END)")
    Object countFilteredChannels(
            long connectionId,
            @NotNull String searchQuery,
            boolean isCatchup,
            boolean isExcludeHidden,
            @NotNull Continuation<? super Long> continuation);

    @Nullable
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId=:connectionId group by category_id ORDER BY default_category_index")
    Object getAllCategories(long connectionId, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Nullable
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID")
    Object countChannels(long connectionID, @NotNull Continuation<? super Long> continuation);

    // Favorite Channel
    @Nullable
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND favourite = '1'")
    Object countFavourites(long connectionID, @NotNull Continuation<? super Long> continuation);

    @Nullable
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND favourite = '1' AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
    Object getFavouriteChannels(
            long connectionId,
            @NotNull String searchQuery,
            boolean isCatchup,
            @NotNull String sortOption,
            boolean isExcludeHidden,
            @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * sortOption only reaches the ORDER BY, which cannot change a single COUNT row, so any value
     * gives the same total.
     */
    @Nullable
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND favourite = '1' AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
    Object countFavouriteSearch(
            long connectionId,
            @NotNull String searchQuery,
            boolean isCatchup,
            @NotNull String sortOption,
            boolean isExcludeHidden,
            @NotNull Continuation<? super Long> continuation);

    /**
     * Here searchQuery is matched against category_name, not the channel name, and one row comes
     * back per category_id.
     */
    @Nullable
    @Query("SELECT *,COUNT(*) as channel_count_per_group From LiveChannelModel WHERE connectionId = :connectionId AND category_name LIKE :searchQuery AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) GROUP BY category_id ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN default_category_index END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
    Object getFilteredCategories(
            long connectionId,
            @NotNull String searchQuery,
            boolean isCatchup,
            @NotNull String sortOption,
            boolean isExcludeHidden,
            @NotNull Continuation<? super List<LiveChannelModel>> continuation);


    @Nullable
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND tv_archive = '1'")
    Object countArchiveChannels(long connectionID, @NotNull Continuation<? super Long> continuation);

    @Nullable
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND tv_archive = '1' AND category_id = :categoryId")
    Object countArchiveByCategory(
            long connectionID,
            @NotNull String categoryId,
            @NotNull Continuation<? super Long> continuation);

    @Nullable
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND tv_archive = '1' AND favourite = '1'")
    Object countArchiveFavourites(long connectionID, @NotNull Continuation<? super Long> continuation);


    /**
     * Unlike the unscoped search, no word filter is applied within a category.
     */
    @Nullable
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
    Object getChannelsByCategorySearch(
            long connectionId,
            @NotNull String searchQuery,
            @NotNull String categoryId,
            boolean isCatchup,
            @NotNull String sortOption,
            boolean isExcludeHidden,
            @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * RANDOM() reorders every matching row before LIMIT, so each call can return a different set.
     */
    @Nullable
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId = :connectionId AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) ORDER BY RANDOM() LIMIT :limit")
    Object getRandomChannels(
            int limit,
            long connectionId,
            @NotNull Continuation continuation,
            boolean isCatchup);

    /**
     * The word filter applies here whatever the flags are, and the newest rows by added come
     * first.
     */
    @Nullable
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY added DESC LIMIT :limit")
    Object getLatestChannels(long connectionId, boolean isCatchup, boolean isExcludeHidden, int limit, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * pageIndex feeds OFFSET, so it counts rows to skip rather than pages: with pageSize 20, the
     * third page needs pageIndex 40.
     */
    @Nullable
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC LIMIT :pageSize OFFSET :pageIndex")
    Object getFilteredChannelsPage(long connectionId, @NotNull String searchQuery, int pageSize, int pageIndex, boolean isCatchup, @NotNull String sortOption, boolean isExcludeHidden, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Nullable
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC LIMIT :pageSize OFFSET :pageIndex")
    Object getChannelsPageByCategory(long connectionId, @NotNull String searchQuery, @NotNull String categoryId, int pageSize, int pageIndex, boolean isCatchup, @NotNull String sortOption, boolean isExcludeHidden, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Nullable
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
    Object countFilteredChannelsInCategory(long connectionId, @NotNull String searchQuery, @NotNull String categoryId, boolean isCatchup, @NotNull String sortOption, boolean isExcludeHidden, @NotNull Continuation<? super Long> continuation);

    /**
     * Both the text 'null' and an empty string count as no EPG id; an SQL NULL is left out as
     * well, since != on NULL is never true.
     */
    @Nullable
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND epg_channel_id != 'null' AND epg_channel_id != ''")
    Object countWithEpg(long connectionID, @NotNull Continuation<? super Long> continuation);

    @Nullable
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND favourite = '1' AND epg_channel_id != 'null' AND epg_channel_id != ''")
    Object countFavouritesWithEpg(long connectionID, @NotNull Continuation<? super Long> continuation);
}
