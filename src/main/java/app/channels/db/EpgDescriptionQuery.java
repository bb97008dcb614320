package app.channels.db;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Reads at most one EPGModelDescription. It returns null when the query yields no rows.
 */
public final class EpgDescriptionQuery implements Callable {
    public final EpgDescriptionDaoImpl dao;
    public final RoomSQLiteQuery query;

    public EpgDescriptionQuery(EpgDescriptionDaoImpl epgDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = epgDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor query = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "connectionId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "epg_channel_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "programme_date");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "start_time");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "end_time");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "programme_title");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "programme_desc");
            EPGModelDescription ePGModelDescription = null;
            // Only the first row is mapped. Any further rows are ignored.
            if (query.moveToFirst()) {
                // start_time and end_time are read as non-null longs. The other text columns keep
                // SQL NULL as Java null.
                EPGModelDescription ePGModelDescription2 = new EPGModelDescription(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                return ePGModelDescription2;
            }
            return ePGModelDescription;
        } finally {
            // The cursor is closed before the query is released, on both the success path and the
            // error path.
            query.close();
            this.query.release();
        }
    }
}
