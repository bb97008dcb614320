/*
 * Implements FavouriteQueryDao by hand. Each read builds a query with its bound arguments through
 * DaoSupport.query. Lists are handed to DaoSupport.read with a loader built on the matching table
 * DAO, and names go to DaoSupport.readStrings. Clears pass one stored reset statement per table to
 * DaoSupport.write. Every field is final and set in the constructor, and each method takes the
 * Continuation that Kotlin callers supply.
 */
package app.channels.db;

import androidx.room.RoomDatabase;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

import kotlin.coroutines.Continuation;

/**
 * Favourites of the three stream tables. Rows are read with the readers of each table's own DAO;
 * the clear statements act on every connection, as their SQL says.
 */
public final class FavouriteQueryDaoImpl implements FavouriteQueryDao {
    public final RoomDatabase database;
    /**
     * These table DAOs are built here on the same database and are given to the list loaders that
     * turn rows into models.
     */
    public final LiveChannelDaoImpl live;
    public final VodDaoImpl vod;
    public final SeriesDaoImpl series;
    /**
     * Each reset statement is kept as a field, so repeated clears reuse one instance instead of
     * building a new one per call.
     */
    public final LiveChannelFavouriteResetQuery liveReset;
    public final SeriesFavouriteResetQuery seriesReset;
    public final VodFavouriteResetQuery vodReset;

    public FavouriteQueryDaoImpl(PSDatabase database) {
        this.database = database;
        this.live = new LiveChannelDaoImpl(database);
        this.vod = new VodDaoImpl(database);
        this.series = new SeriesDaoImpl(database);
        this.liveReset = new LiveChannelFavouriteResetQuery(database);
        this.seriesReset = new SeriesFavouriteResetQuery(database);
        this.vodReset = new VodFavouriteResetQuery(database);
    }

    @Override
    public Object getFavouriteLiveChannelNames(long connectionId, Continuation $completion) {
        // connectionId fills the only placeholder. The result is at most 500 name strings and may
        // be empty.
        return DaoSupport.readStrings(database, DaoSupport.query("SELECT name FROM LiveChannelModel WHERE connectionId =? AND favourite ='1' LIMIT 500", connectionId), $completion);
    }

    @Override
    public Object getFavouriteLiveChannels(long connectionId, boolean isExcludeHidden, Continuation $completion) {
        // Arguments follow the order of the placeholders: connectionId first, then isExcludeHidden
        // inside CASE WHEN, where true keeps only hidden = 0.
        return DaoSupport.read(database, new LiveChannelListCallable(live, DaoSupport.query("SELECT * FROM LiveChannelModel WHERE connectionId =? AND favourite ='1' AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) LIMIT 500", connectionId, isExcludeHidden)), $completion);
    }

    @Override
    public Object getFavouriteSeries(long connectionId, boolean isExcludeHidden, Continuation $completion) {
        // Series rows use SeriesLoader with the series DAO. The SQL must match the text declared
        // in FavouriteQueryDao.
        return DaoSupport.read(database, new SeriesLoader(series, DaoSupport.query("SELECT * FROM SeriesModel WHERE connectionId =? AND favourite ='1' AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) LIMIT 500", connectionId, isExcludeHidden)), $completion);
    }

    @Override
    public Object getFavouriteSeriesNames(long connectionId, Continuation $completion) {
        return DaoSupport.readStrings(database, DaoSupport.query("SELECT name FROM SeriesModel WHERE connectionId =? AND favourite ='1' LIMIT 500", connectionId), $completion);
    }

    @Override
    public Object getFavouriteVods(long connectionId, boolean isExcludeHidden, Continuation $completion) {
        // VOD rows use VodModelListCallable with the vod DAO. The binding order is the same as in
        // the other list reads.
        return DaoSupport.read(database, new VodModelListCallable(vod, DaoSupport.query("SELECT * FROM VodModel WHERE connectionId =? AND favourite ='1' AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) LIMIT 500", connectionId, isExcludeHidden)), $completion);
    }

    @Override
    public Object getFavouriteVodNames(long connectionId, Continuation $completion) {
        return DaoSupport.readStrings(database, DaoSupport.query("SELECT name FROM VodModel WHERE connectionId =? AND favourite ='1' LIMIT 500", connectionId), $completion);
    }

    @Override
    public Object clearFavouriteLiveChannels(Continuation $completion) {
        // Resets favourite live channels of every connection, not just the current one.
        return DaoSupport.write(database, liveReset, $completion);
    }

    @Override
    public Object clearFavouriteSeries(Continuation $completion) {
        return DaoSupport.write(database, seriesReset, $completion);
    }

    @Override
    public Object clearFavouriteVods(Continuation $completion) {
        return DaoSupport.write(database, vodReset, $completion);
    }
}
