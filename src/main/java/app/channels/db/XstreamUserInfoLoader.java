/*
 * Turns the rows of a bound account-info query into XstreamUserInfoModel objects, one per row.
 * Each column is looked up by name once, before any row is read. Every field is read as null when
 * its column is SQL NULL, and otherwise as an Integer for uid, a Long for connectionId, or a
 * String for the rest.
 */
package app.channels.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of the query to a XstreamUserInfoModel, in constructor order. call() closes the cursor and
 * releases the pooled query, so one instance runs once.
 */
public final class XstreamUserInfoLoader implements Callable<List<XstreamUserInfoModel>> {
    public final RoomDatabase database;
    public final RoomSQLiteQuery query;

    public XstreamUserInfoLoader(RoomDatabase database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final List<XstreamUserInfoModel> call() {
        // Runs the query on the given database, and the finally block below owns the returned
        // cursor.
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
            // Holds one slot per entry of _names, so both must keep the same length, 18.
            int[] _index = new int[18];
            // The position of each name must match the model constructor's argument order, because
            // _index[i] feeds argument i. If two names were swapped, their values would go into
            // each other's fields.
            String[] _names = {"uid", "connectionId", "username", "password", "account_status", "expiry_date", "set_is_trial", "active_connection", "created_at", "max_connection", "timezone", "port", "https_port", "server_protocol", "rtmp_port", "timestamp_now", "time_now", "url"};
            for (int i = 0; i < _names.length; i++) {
                // Throws if the query's result lacks any listed column, so a SELECT that leaves
                // one out fails before any row is read.
                _index[i] = CursorUtil.getColumnIndexOrThrow(_cursor, _names[i]);
            }
            // Sized to the row count, so no resizing happens while the list fills. With no rows
            // the loop never runs and the list comes back empty.
            final List<XstreamUserInfoModel> _result = new ArrayList<XstreamUserInfoModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new XstreamUserInfoModel(
                        _cursor.isNull(_index[0]) ? null : Integer.valueOf(_cursor.getInt(_index[0])),
                        _cursor.isNull(_index[1]) ? null : Long.valueOf(_cursor.getLong(_index[1])),
                        _cursor.isNull(_index[2]) ? null : _cursor.getString(_index[2]),
                        _cursor.isNull(_index[3]) ? null : _cursor.getString(_index[3]),
                        _cursor.isNull(_index[4]) ? null : _cursor.getString(_index[4]),
                        _cursor.isNull(_index[5]) ? null : _cursor.getString(_index[5]),
                        _cursor.isNull(_index[6]) ? null : _cursor.getString(_index[6]),
                        _cursor.isNull(_index[7]) ? null : _cursor.getString(_index[7]),
                        _cursor.isNull(_index[8]) ? null : _cursor.getString(_index[8]),
                        _cursor.isNull(_index[9]) ? null : _cursor.getString(_index[9]),
                        _cursor.isNull(_index[10]) ? null : _cursor.getString(_index[10]),
                        _cursor.isNull(_index[11]) ? null : _cursor.getString(_index[11]),
                        _cursor.isNull(_index[12]) ? null : _cursor.getString(_index[12]),
                        _cursor.isNull(_index[13]) ? null : _cursor.getString(_index[13]),
                        _cursor.isNull(_index[14]) ? null : _cursor.getString(_index[14]),
                        _cursor.isNull(_index[15]) ? null : _cursor.getString(_index[15]),
                        _cursor.isNull(_index[16]) ? null : _cursor.getString(_index[16]),
                        _cursor.isNull(_index[17]) ? null : _cursor.getString(_index[17])));
            }
            // Returns every row in cursor order.
            return _result;
        } finally {
            // Runs on both success and exception, so the cursor never stays open.
            _cursor.close();
            // Returns the bound query to Room's pool, which is why it must not be used again after
            // call().
            query.release();
        }
    }
}
