/*
 * Runs a prepared Room query and turns every result row into a SeriesModel, returning them in
 * cursor order in an ArrayList. Column positions are resolved by name once before the loop, then
 * each row is read into locals and passed to the 31-argument SeriesModel constructor. When nothing
 * matches, the result is an empty list rather than null. The cursor is closed and the query
 * released in a finally block, so the query object must not be reused after call() returns.
 */
package app.channels.db;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class SeriesQuery implements Callable {
    public final SeriesDaoImpl dao;
    public final RoomSQLiteQuery query;

    public SeriesQuery(SeriesDaoImpl seriesDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = seriesDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The false argument asks Room not to copy the cursor into memory, and null means no
        // cancellation signal is passed.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // All 31 indexes are resolved once instead of per row, and a column missing from the
            // query's projection throws here before any row is read, so the SELECT must return
            // every one of these names.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "director");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "youtube_trailer");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "episode_run_time");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_id");
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_logo");
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_backdrop");
            // The list is sized to the row count up front, so for 50 rows it never grows while
            // filling, and for 0 rows the loop never runs and an empty list comes back.
            ArrayList seriesModels = new ArrayList(cursor.getCount());
            // A new cursor sits before the first row, so moveToNext visits every row, the first
            // one included.
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(columnIndexOrThrow);
                long connectionId = cursor.getLong(columnIndexOrThrow2);
                long num = cursor.getLong(columnIndexOrThrow3);
                // The two count and index columns are read as int and the three id-like columns as
                // long, matching the constructor's parameter types.
                int channelCountPerGroup = cursor.getInt(columnIndexOrThrow4);
                int defaultCategoryIndex = cursor.getInt(columnIndexOrThrow5);
                // Declared inside the loop, so it stays null for any row whose tmdb_backdrop is
                // NULL and never carries a value over from the previous row.
                String tmdbBackdrop = null;
                // Each text column is checked with isNull first so that SQL NULL becomes Java null
                // for the model.
                String categoryId = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                String categoryName = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
                String name = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                String seriesId = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                String streamType = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                String plot = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                String cast = cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12);
                String director = cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13);
                String genre = cursor.isNull(columnIndexOrThrow14) ? null : cursor.getString(columnIndexOrThrow14);
                String releaseDate = cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15);
                String lastModified = cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16);
                String year = cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17);
                String rating = cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18);
                String rating5based = cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19);
                String backdrop = cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20);
                String youtubeTrailer = cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21);
                String episodeRunTime = cursor.isNull(columnIndexOrThrow22) ? null : cursor.getString(columnIndexOrThrow22);
                String cover = cursor.isNull(columnIndexOrThrow23) ? null : cursor.getString(columnIndexOrThrow23);
                String userAgent = cursor.isNull(columnIndexOrThrow24) ? null : cursor.getString(columnIndexOrThrow24);
                // Flags are stored as integers, and any nonzero value reads as true: 1 gives true
                // and 0 gives false.
                boolean parentalControl = cursor.getInt(columnIndexOrThrow25) != 0;
                boolean favourite = cursor.getInt(columnIndexOrThrow26) != 0;
                boolean hidden = cursor.getInt(columnIndexOrThrow27) != 0;
                boolean archive = cursor.getInt(columnIndexOrThrow28) != 0;
                String tmdbId = cursor.isNull(columnIndexOrThrow29) ? null : cursor.getString(columnIndexOrThrow29);
                String tmdbLogo = cursor.isNull(columnIndexOrThrow30) ? null : cursor.getString(columnIndexOrThrow30);
                if (!cursor.isNull(columnIndexOrThrow31)) {
                    tmdbBackdrop = cursor.getString(columnIndexOrThrow31);
                }
                // The arguments are passed by position, and many are Strings, so swapping two of
                // them still compiles but would store values in the wrong fields.
                seriesModels.add(new SeriesModel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, name, seriesId, streamType, plot, cast, director, genre, releaseDate, lastModified, year, rating, rating5based, backdrop, youtubeTrailer, episodeRunTime, cover, userAgent, parentalControl, favourite, hidden, archive, tmdbId, tmdbLogo, tmdbBackdrop));
            }
            return seriesModels;
        } finally {
            // The cursor is closed before the query is released, and both steps run even when
            // mapping a row throws, so no half-built list is returned.
            cursor.close();
            this.query.release();
        }
    }
}
