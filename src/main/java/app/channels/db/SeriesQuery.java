package app.channels.db;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Runs one prepared Room query and maps every row to a SeriesModel. The result is a list, which is
 * empty when no rows match.
 */
public final class SeriesQuery implements Callable {
    public final SeriesDaoImpl dao;
    public final RoomSQLiteQuery query;

    public SeriesQuery(SeriesDaoImpl seriesDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = seriesDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // No cancellation signal is passed, so this read cannot be cancelled part way through.
        Cursor query = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Indexes are looked up by column name once, before any row is read. A column missing
            // from the result throws here, so renaming a column in the table must be matched in
            // these names.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "connectionId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "num");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "channel_count_per_group");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "default_category_index");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "category_id");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "category_name");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "series_id");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "stream_type");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "plot");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "cast");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "director");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "genre");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "releaseDate");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "last_modified");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "year");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "rating");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "rating_5based");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "backdrop");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "youtube_trailer");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "episode_run_time");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "cover");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "userAgent");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "parental_control");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "favourite");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "hidden");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "archive");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "tmdb_id");
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "tmdb_logo");
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "tmdb_backdrop");
            // The row count only sets the starting capacity. Rows are still added one by one
            // below.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(columnIndexOrThrow);
                long j2 = query.getLong(columnIndexOrThrow2);
                long j3 = query.getLong(columnIndexOrThrow3);
                int i = query.getInt(columnIndexOrThrow4);
                int i2 = query.getInt(columnIndexOrThrow5);
                // This holds tmdb_backdrop. It is declared inside the loop, so it stays null for
                // any row whose column is NULL and never carries a value over from the previous
                // row.
                String str = null;
                // Text columns are checked with isNull first, so SQL NULL becomes Java null.
                String string = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String string2 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                String string3 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                String string4 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                String string5 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                String string6 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                String string7 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                String string8 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                String string9 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                String string10 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                String string11 = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                String string12 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                String string13 = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                String string14 = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
                String string15 = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                String string16 = query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21);
                String string17 = query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22);
                String string18 = query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23);
                String string19 = query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24);
                // Flag columns are stored as integers. Any non-zero value reads as true, for
                // example 1 or 2 gives true and 0 gives false.
                boolean z = query.getInt(columnIndexOrThrow25) != 0;
                boolean z2 = query.getInt(columnIndexOrThrow26) != 0;
                boolean z3 = query.getInt(columnIndexOrThrow27) != 0;
                boolean z4 = query.getInt(columnIndexOrThrow28) != 0;
                String string20 = query.isNull(columnIndexOrThrow29) ? null : query.getString(columnIndexOrThrow29);
                String string21 = query.isNull(columnIndexOrThrow30) ? null : query.getString(columnIndexOrThrow30);
                if (!query.isNull(columnIndexOrThrow31)) {
                    str = query.getString(columnIndexOrThrow31);
                }
                // The arguments are positional and must follow the SeriesModel constructor order
                // exactly. The order differs from the column order, because the four flags come
                // before tmdb_id, tmdb_logo and tmdb_backdrop.
                arrayList.add(new SeriesModel(j, j2, j3, i, i2, string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, string15, string16, string17, string18, string19, z, z2, z3, z4, string20, string21, str));
            }
            return arrayList;
        } finally {
            query.close();
            this.query.release();
        }
    }
}
