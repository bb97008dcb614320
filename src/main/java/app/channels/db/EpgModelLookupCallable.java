/*
 * Reads at most one EPGModel. call runs the prepared Room query on the DAO's database and maps the
 * first row to an EPGModel, or returns null when there is none. The cursor is closed and the query
 * released on every path, so each instance serves one call.
 */
package app.channels.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

import java.util.concurrent.Callable;

public final class EpgModelLookupCallable implements Callable {
    public final EpgDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public EpgModelLookupCallable(EpgDaoImpl epgDao, RoomSQLiteQuery roomSqlQuery) {
        this.dao = epgDao;
        this.statement = roomSqlQuery;
    }

    @Override
    public final Object call() {
        EPGModel epgModel;
        // The cursor is used directly, with no copy and no cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Indexes are looked up before the cursor moves, so a query lacking any of these six
            // columns throws even when it returns no rows.
            int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int epgChannelIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int programmeTitleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
            int startTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
            int endTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
            // Only the first row is read and any further rows are ignored. NULL text columns
            // become null fields, and times are read as longs.
            if (cursor.moveToFirst()) {
                epgModel = new EPGModel(cursor.getLong(uidColumn), cursor.getLong(connectionIdColumn), cursor.isNull(epgChannelIdColumn) ? null : cursor.getString(epgChannelIdColumn), cursor.isNull(programmeTitleColumn) ? null : cursor.getString(programmeTitleColumn), cursor.getLong(startTimeColumn), cursor.getLong(endTimeColumn));
            } else {
                epgModel = null;
            }
            return epgModel;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
