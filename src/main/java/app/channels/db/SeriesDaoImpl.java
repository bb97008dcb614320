/*
 * Implements SeriesDao by hand on Room. Each read builds its query through DaoSupport.query with
 * SQL copied from the interface, then passes it to DaoSupport.read, readFirst or readCount.
 * SeriesLoader handles list and single-row results. Writes go to one of the shared statements
 * through DaoSupport.write, except insertAll, which runs an InsertSeriesCallable under
 * CoroutinesRoom.execute. The SQL strings here repeat the @Query text in SeriesDao, so a change to
 * one must be made in the other for both to select the same rows.
 */
package app.channels.db;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * Room data access for SeriesModel rows. Every statement restricts rows by connectionId. The
 * values are bound in the order of the ? placeholders, so a search text used twice is bound twice
 * and the sort option once per ORDER BY slot.
 */
public final class SeriesDaoImpl implements SeriesDao {
    /**
     * Shared by all queries and handed to every write helper built in the constructor.
     */
    public final RoomDatabase database;
    public final SeriesInsertAdapter insertAdapter;
    /**
     * Each statement object is one compiled SQL statement reused for every call of its method.
     * DaoSupport.write is given it together with the values to bind.
     */
    public final SeriesDeleteByConnection deleteStatement;
    public final SeriesFavouriteUpdateQuery favouriteStatement;
    public final SeriesHiddenUpdateStatement hiddenStatement;
    public final SeriesParentalControlUpdate parentalControlStatement;

    /**
     * The constructor takes a PSDatabase, but the field is typed as RoomDatabase, which is all the
     * reads and writes below need.
     */
    public SeriesDaoImpl(final PSDatabase database) {
        this.database = database;
        this.insertAdapter = new SeriesInsertAdapter(database);
        this.deleteStatement = new SeriesDeleteByConnection(database);
        this.favouriteStatement = new SeriesFavouriteUpdateQuery(database);
        this.hiddenStatement = new SeriesHiddenUpdateStatement(database);
        this.parentalControlStatement = new SeriesParentalControlUpdate(database);
    }

    @Override
    public Object deleteByConnectionId(long connectionID, Continuation $completion) {
        // connectionID is the only value passed, so the delete is keyed by connection alone.
        return DaoSupport.write(database, deleteStatement, $completion, connectionID);
    }

    @Override
    public Object insertAll(ArrayList seriesModels, Continuation $completion) {
        // true routes the insert through Room's transaction dispatcher, and the whole list goes to
        // one InsertSeriesCallable.
        return CoroutinesRoom.execute(database, true, new InsertSeriesCallable(this, seriesModels), $completion);
    }

    @Override
    public Object countFavourites(long connectionId, boolean isExcludeHidden, Continuation $completion) {
        // connectionId fills the first placeholder and the flag the CASE WHEN test. The count
        // comes back through readCount.
        return DaoSupport.readCount(database, DaoSupport.query("SELECT COUNT(*) From SeriesModel WHERE connectionId = ? AND favourite = '1' AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)", connectionId, isExcludeHidden), $completion);
    }

    @Override
    public Object countSearch(long connectionId, String searchQuery, boolean isExcludeHidden, Continuation $completion) {
        // The first searchQuery feeds name LIKE ?. The second feeds the ? != '' test, which
        // decides whether the keyword filter runs.
        return DaoSupport.readCount(database, DaoSupport.query("SELECT COUNT(*) From SeriesModel WHERE connectionId = ? AND name LIKE ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)", connectionId, searchQuery, searchQuery, isExcludeHidden), $completion);
    }

    @Override
    public Object countInCategory(long connectionId, String searchQuery, String categoryId, boolean isExcludeHidden, Continuation $completion) {
        // categoryId sits between the two searchQuery copies, because the category_id test comes
        // before the keyword CASE in the SQL.
        return DaoSupport.readCount(database, DaoSupport.query("SELECT COUNT(*) From SeriesModel WHERE connectionId = ? AND name LIKE ? AND category_id = ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)", connectionId, searchQuery, categoryId, searchQuery, isExcludeHidden), $completion);
    }

    @Override
    public Object getRecentlyModified(int limit, long connectionId, boolean isExcludeHidden, Continuation $completion) {
        // limit is the method's first parameter but the last value bound, because LIMIT ? ends the
        // SQL.
        return DaoSupport.read(database, new SeriesLoader(this, DaoSupport.query("SELECT * From SeriesModel WHERE connectionId = ? AND name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY last_modified DESC LIMIT ?", connectionId, isExcludeHidden, limit)), $completion);
    }

    @Override
    public Object getGroupedCategories(long connectionId, String searchQuery, String sortOption, boolean isExcludeHidden, Continuation $completion) {
        // searchQuery is bound only once: here it matches category_name and there is no keyword
        // filter. The flag precedes the six sortOption copies because the hidden filter comes
        // before GROUP BY.
        return DaoSupport.read(database, new SeriesLoader(this, DaoSupport.query("SELECT *,COUNT(*) as channel_count_per_group From SeriesModel WHERE connectionId = ? AND category_name LIKE ? AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) GROUP BY category_id ORDER BY CASE WHEN (? == 'DEFAULT') THEN default_category_index END, CASE WHEN (? == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN category_name END ASC, CASE WHEN (? == 'ZtoA') THEN category_name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC", connectionId, searchQuery, isExcludeHidden, sortOption, sortOption, sortOption, sortOption, sortOption, sortOption)), $completion);
    }

    @Override
    public Object searchPaged(long connectionId, String searchQuery, int pageSize, int pageIndex, boolean isExcludeHidden, String sortOption, Continuation $completion) {
        // Twelve values are bound: connectionId, searchQuery twice, the flag, sortOption six
        // times, then pageSize and pageIndex. With pageSize 10 and pageIndex 30 the result is rows
        // 31 to 40.
        return DaoSupport.read(database, new SeriesLoader(this, DaoSupport.query("SELECT * From SeriesModel WHERE connectionId = ? AND name LIKE ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC LIMIT ? OFFSET ?", connectionId, searchQuery, searchQuery, isExcludeHidden, sortOption, sortOption, sortOption, sortOption, sortOption, sortOption, pageSize, pageIndex)), $completion);
    }

    @Override
    public Object searchFavourites(long connectionId, String searchQuery, String sortOption, boolean isExcludeHidden, Continuation $completion) {
        // searchQuery appears once because favourites skip the keyword filter, so only nine values
        // are bound.
        return DaoSupport.read(database, new SeriesLoader(this, DaoSupport.query("SELECT * From SeriesModel WHERE connectionId = ? AND favourite = '1' AND name LIKE ? AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC", connectionId, searchQuery, isExcludeHidden, sortOption, sortOption, sortOption, sortOption, sortOption, sortOption)), $completion);
    }

    @Override
    public Object search(long connectionId, String searchQuery, String sortOption, boolean isExcludeHidden, Continuation $completion) {
        // Binds the same ten values as searchPaged, minus the LIMIT and OFFSET pair.
        return DaoSupport.read(database, new SeriesLoader(this, DaoSupport.query("SELECT * From SeriesModel WHERE connectionId = ? AND name LIKE ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC", connectionId, searchQuery, searchQuery, isExcludeHidden, sortOption, sortOption, sortOption, sortOption, sortOption, sortOption)), $completion);
    }

    @Override
    public Object searchInCategory(long connectionId, String searchQuery, String categoryId, boolean isExcludeHidden, String sortOption, Continuation $completion) {
        // Eleven values are bound, with categoryId placed where the category_id test stands in the
        // SQL.
        return DaoSupport.read(database, new SeriesLoader(this, DaoSupport.query("SELECT * From SeriesModel WHERE connectionId = ? AND name LIKE ? AND category_id = ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC", connectionId, searchQuery, categoryId, searchQuery, isExcludeHidden, sortOption, sortOption, sortOption, sortOption, sortOption, sortOption)), $completion);
    }

    @Override
    public Object searchInCategoryPaged(int pageSize, int pageIndex, long connectionId, String searchQuery, String categoryId, String sortOption, boolean isExcludeHidden, Continuation $completion) {
        // pageSize and pageIndex are the first parameters but are bound last. Both are ints, so
        // swapping them at a call site still compiles and silently returns a different slice.
        return DaoSupport.read(database, new SeriesLoader(this, DaoSupport.query("SELECT * From SeriesModel WHERE connectionId = ? AND name LIKE ? AND category_id = ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC LIMIT ? OFFSET ?", connectionId, searchQuery, categoryId, searchQuery, isExcludeHidden, sortOption, sortOption, sortOption, sortOption, sortOption, sortOption, pageSize, pageIndex)), $completion);
    }

    @Override
    public Object getRandomSeries(long connectionId, int limit, Continuation $completion) {
        // connectionId comes first and limit last. SQLite draws a new random order on each call.
        return DaoSupport.read(database, new SeriesLoader(this, DaoSupport.query("SELECT * FROM SeriesModel WHERE connectionId = ? ORDER BY RANDOM() LIMIT ?", connectionId, limit)), $completion);
    }

    @Override
    public Object getSeriesById(long connectionId, String seriesId, Continuation $completion) {
        // Uses readFirst where the list reads use read, since the interface returns one nullable
        // model.
        return DaoSupport.readFirst(database, new SeriesLoader(this, DaoSupport.query("SELECT * FROM SeriesModel WHERE connectionId = ? AND series_id = ?", connectionId, seriesId)), $completion);
    }

    @Override
    public Object updateFavourite(long connectionId, String series_id, boolean is_favourite, Continuation $completion) {
        // The new flag is bound before the keys, following SET favourite = ? ahead of the WHERE
        // clause in the interface's query. series_id comes last.
        return DaoSupport.write(database, favouriteStatement, $completion, is_favourite, connectionId, series_id);
    }

    @Override
    public Object updateHiddenByCategory(long connectionId, String categoryId, boolean isHidden, Continuation $completion) {
        // Same value-then-keys order as updateFavourite: isHidden, then connectionId, then
        // categoryId.
        return DaoSupport.write(database, hiddenStatement, $completion, isHidden, connectionId, categoryId);
    }

    @Override
    public Object updateParentalControl(long connectionId, String categoryId, boolean is_parental_control_on, Continuation $completion) {
        // Binds is_parental_control_on, connectionId and categoryId in that order, changing the
        // whole category as updateHiddenByCategory does.
        return DaoSupport.write(database, parentalControlStatement, $completion, is_parental_control_on, connectionId, categoryId);
    }
}
