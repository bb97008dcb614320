/*
 * Implements StreamDao by hand. Each method builds the filtered SQL with its two arguments and
 * hands it to DaoSupport, which runs it against the shared database. Row lists are mapped by
 * callables that borrow the per-table DAOs created in the constructor. Category lists are read as
 * plain strings.
 */
package app.channels.db;

import androidx.room.RoomDatabase;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

import kotlin.coroutines.Continuation;

/**
 * Streams and categories of a connection filtered by their parental_control flag. Rows are read
 * with the readers of each table's own DAO.
 */
public final class StreamDaoImpl implements StreamDao {
    public final RoomDatabase database;
    public final LiveChannelDaoImpl live;
    public final VodDaoImpl vod;
    public final SeriesDaoImpl series;

    /**
     * All three table DAOs are built on the same PSDatabase, so their readers and this class query
     * one database.
     */
    public StreamDaoImpl(PSDatabase database) {
        this.database = database;
        this.live = new LiveChannelDaoImpl(database);
        this.vod = new VodDaoImpl(database);
        this.series = new SeriesDaoImpl(database);
    }

    @Override
    public Object getLiveChannels(long connectionId, boolean parentalControl, Continuation $completion) {
        // connectionId and parentalControl are passed in the same order as the two placeholders
        // they fill.
        return DaoSupport.read(database, new LiveChannelListCallable(live, DaoSupport.query("SELECT * FROM LiveChannelModel WHERE connectionId =? AND parental_control =?", connectionId, parentalControl)), $completion);
    }

    @Override
    public Object getLiveCategories(long connectionId, boolean parentalControl, Continuation $completion) {
        // Only the category_name column is selected, so the rows are read as strings rather than
        // mapped to models.
        return DaoSupport.readStrings(database, DaoSupport.query("SELECT category_name FROM LiveChannelModel WHERE connectionId =? AND parental_control=? GROUP BY category_name", connectionId, parentalControl), $completion);
    }

    @Override
    public Object getVodStreams(long connectionId, boolean parentalControl, Continuation $completion) {
        return DaoSupport.read(database, new VodModelListCallable(vod, DaoSupport.query("SELECT * FROM VodModel WHERE connectionId =? AND parental_control =?", connectionId, parentalControl)), $completion);
    }

    @Override
    public Object getVodCategories(long connectionId, boolean parentalControl, Continuation $completion) {
        return DaoSupport.readStrings(database, DaoSupport.query("SELECT category_name FROM VodModel WHERE connectionId =? AND parental_control=? GROUP BY category_name", connectionId, parentalControl), $completion);
    }

    @Override
    public Object getSeries(long connectionId, boolean parentalControl, Continuation $completion) {
        return DaoSupport.read(database, new SeriesLoader(series, DaoSupport.query("SELECT * FROM SeriesModel WHERE connectionId =? AND parental_control =?", connectionId, parentalControl)), $completion);
    }

    @Override
    public Object getSeriesCategories(long connectionId, boolean parentalControl, Continuation $completion) {
        return DaoSupport.readStrings(database, DaoSupport.query("SELECT category_name FROM SeriesModel WHERE connectionId =? AND parental_control=? GROUP BY category_name", connectionId, parentalControl), $completion);
    }
}
