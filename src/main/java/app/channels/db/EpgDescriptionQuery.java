/*
 * Runs a prepared Room query against the DAO's database and turns only the first result row into
 * an EPGModelDescription, or returns null when the query yields no rows. The cursor is closed and
 * the RoomSQLiteQuery released in a finally block, so the query must not be reused after call()
 * returns.
 */
package app.channels.db;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class EpgDescriptionQuery implements Callable {
    public final EpgDescriptionDaoImpl dao;
    public final RoomSQLiteQuery query;

    public EpgDescriptionQuery(EpgDescriptionDaoImpl epgDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = epgDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The false argument asks Room not to copy the cursor into memory, and null means no
        // cancellation signal is passed.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Columns are looked up by name, so their order in the SELECT does not matter, but
            // each of the eight must be present or this throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "programme_date");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "programme_desc");
            // Any rows after the first are ignored, so the query is expected to match at most one
            // programme.
            if (cursor.moveToFirst()) {
                // The four text columns get a NULL check so SQL NULL becomes Java null, while uid,
                // connectionId and both times are read with getLong without one.
                return new EPGModelDescription(cursor.getLong(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.getLong(columnIndexOrThrow5), cursor.getLong(columnIndexOrThrow6), cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7), cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
            }
            return null;
        } finally {
            // The cursor is closed before the query is released, and both steps run even when
            // reading a row throws.
            cursor.close();
            this.query.release();
        }
    }
}
