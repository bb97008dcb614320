/*
 * Implements HistoryDao over the HistoryModel table with DaoSupport helpers. List reads build a
 * bound query and map the rows with HistoryLoader, and single lookups use readFirst. Writes run a
 * prepared statement and pass their values in placeholder order, which is what ties each method to
 * its SQL. The insert adapter and both update statements are created once in the constructor and
 * reused for every call.
 */
package app.channels.db;

import androidx.room.RoomDatabase;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;
import com.dorvobex.purplesdk.sdknums.PSStreamType;

import dao.HistoryDao;

import kotlin.coroutines.Continuation;

/**
 * Watch history rows. Reads are limited to one connection.
 */
public final class HistoryDaoImpl implements HistoryDao {
    public final RoomDatabase database;
    public final HistoryInsertAdapter insertAdapter;
    /**
     * Built inline from its SQL text. Its placeholders are last_watch_at first and uid second.
     */
    public final SharedSQLiteStatement liveUpdateStatement;
    public final HistoryUpdateStatement updateStatement;

    public HistoryDaoImpl(PSDatabase database) {
        this.database = database;
        this.insertAdapter = new HistoryInsertAdapter(database);
        this.liveUpdateStatement = DaoSupport.statement(database, "UPDATE HistoryModel SET last_watch_at = ? WHERE uid = ?");
        this.updateStatement = new HistoryUpdateStatement(database);
    }

    @Override
    public Object getAllHistory(long connectionId, Continuation $completion) {
        return DaoSupport.read(database, new HistoryLoader(database, DaoSupport.query("SELECT * FROM HistoryModel WHERE connectionId = ?", connectionId)), $completion);
    }

    @Override
    public Object getHistoryBySeriesId(long connectionId, String seriesId, Continuation $completion) {
        // The SQL has no ORDER BY, so if several rows share a series_id, SQLite does not define
        // which one comes first.
        return DaoSupport.readFirst(database, new HistoryLoader(database, DaoSupport.query("SELECT * FROM HistoryModel WHERE connectionId = ? AND series_id = ?", connectionId, seriesId)), $completion);
    }

    @Override
    public Object getHistoryByStreamId(long connectionId, String streamId, Continuation $completion) {
        return DaoSupport.readFirst(database, new HistoryLoader(database, DaoSupport.query("SELECT * FROM HistoryModel WHERE connectionId = ? AND stream_id = ?", connectionId, streamId)), $completion);
    }

    @Override
    public Object getLastPlayedList(long connectionId, PSStreamType streamType, int limit, Continuation $completion) {
        // Rows are sorted newest first by last_watch_at, and limit caps the count; for example, 10
        // returns the ten latest rows of that stream type. last_watch_at is written as a String,
        // so the order is textual and follows time only if the stored format sorts that way.
        return DaoSupport.read(database, new HistoryLoader(database, DaoSupport.query("SELECT * FROM HistoryModel WHERE connectionId = ? AND stream_type = ? ORDER BY last_watch_at DESC LIMIT ?", connectionId, streamType, limit)), $completion);
    }

    @Override
    public Object getLastPlayedLiveTv(long connectionId, Continuation $completion) {
        // Matches the literal 'LIVE', so it only finds rows whose stream_type is stored as that
        // text. At most one row comes back.
        return DaoSupport.readFirst(database, new HistoryLoader(database, DaoSupport.query("SELECT * FROM HistoryModel WHERE connectionId = ? AND stream_type = 'LIVE' ORDER BY last_watch_at DESC LIMIT 1", connectionId)), $completion);
    }

    @Override
    public Object insert(HistoryModel historyModel, Continuation $completion) {
        return DaoSupport.insert(database, insertAdapter, historyModel, $completion);
    }

    @Override
    public Object updateLiveTvHistory(long uid, String lastWatchAt, Continuation $completion) {
        // Values are passed as lastWatchAt and then uid, matching the two placeholders of
        // liveUpdateStatement.
        return DaoSupport.write(database, liveUpdateStatement, $completion, lastWatchAt, uid);
    }

    @Override
    public Object updateMovieSeriesHistory(long uid, String currentLength, String lastWatchAt, Continuation $completion) {
        // Values are passed as currentLength, lastWatchAt, uid, so HistoryUpdateStatement must
        // take its placeholders in that order.
        return DaoSupport.write(database, updateStatement, $completion, currentLength, lastWatchAt, uid);
    }
}
