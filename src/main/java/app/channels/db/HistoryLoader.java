/*
 * Reads watch-history rows from a query built elsewhere and returns them as a list of
 * HistoryModel. The database and query are handed in at construction, and call() runs the query,
 * resolves each of the thirteen column names to its cursor position once, then walks the rows and
 * builds one HistoryModel per row.
 */
package app.channels.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;

import converters.ConnectionTypeConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of the query to a HistoryModel, in constructor order. call() closes the cursor and
 * releases the pooled query, so one instance runs once.
 */
public final class HistoryLoader implements Callable<List<HistoryModel>> {
    public final RoomDatabase database;
    public final RoomSQLiteQuery query;

    public HistoryLoader(RoomDatabase database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final List<HistoryModel> call() {
        // No cancellation signal is passed, so once started the query runs until the rows are read
        // or an exception ends it.
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
            // _index must be at least as long as _names, because the loop below writes one slot
            // per name; adding a column means growing both.
            int[] _index = new int[13];
            String[] _names = {"uid", "connectionId", "stream_type", "stream_id", "series_id", "play_name", "first_watch_at", "last_watch_at", "total_length", "current_length", "playing_url", "player_type", "category_id"};
            for (int i = 0; i < _names.length; i++) {
                // A column missing from the query result makes getColumnIndexOrThrow throw, so a
                // SELECT that leaves out any of these names fails here, before any row is read.
                _index[i] = CursorUtil.getColumnIndexOrThrow(_cursor, _names[i]);
            }
            final List<HistoryModel> _result = new ArrayList<HistoryModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // _index[k] holds the position of _names[k], so constructor argument k comes from
                // name k of the list: uid, connectionId, the converted stream_type, then ten
                // nullable strings.
                _result.add(new HistoryModel(
                        _cursor.getLong(_index[0]),
                        _cursor.getLong(_index[1]),
                        ConnectionTypeConverters.toStreamType(_cursor.isNull(_index[2]) ? null : _cursor.getString(_index[2])),
                        _cursor.isNull(_index[3]) ? null : _cursor.getString(_index[3]),
                        _cursor.isNull(_index[4]) ? null : _cursor.getString(_index[4]),
                        _cursor.isNull(_index[5]) ? null : _cursor.getString(_index[5]),
                        _cursor.isNull(_index[6]) ? null : _cursor.getString(_index[6]),
                        _cursor.isNull(_index[7]) ? null : _cursor.getString(_index[7]),
                        _cursor.isNull(_index[8]) ? null : _cursor.getString(_index[8]),
                        _cursor.isNull(_index[9]) ? null : _cursor.getString(_index[9]),
                        _cursor.isNull(_index[10]) ? null : _cursor.getString(_index[10]),
                        _cursor.isNull(_index[11]) ? null : _cursor.getString(_index[11]),
                        _cursor.isNull(_index[12]) ? null : _cursor.getString(_index[12])));
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }
}
