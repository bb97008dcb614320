/*
 * Turns the rows of a Room query into a list of SeriesModel objects. The caller supplies the
 * SeriesDaoImpl, whose database field is queried, and a RoomSQLiteQuery built beforehand. call()
 * runs the query, resolves 31 column indexes by name, converts each row field by field, and in its
 * finally block closes the cursor and returns the query to Room's pool. Because call() releases
 * the query, each instance serves a single call.
 */
package app.channels.db;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the given query against the series DAO's database and maps every row to a {@link SeriesModel}.
 */
    public final class SeriesListCallable implements Callable<List<SeriesModel>> {
        /**
         * Only the database field of this DAO is read. It supplies the connection the query runs
         * on.
         */
        public final SeriesDaoImpl dao;

        /**
         * This callable owns the query once it is passed in. call() releases it back to Room's
         * query pool, so the caller must not release or reuse it.
         */
        public final RoomSQLiteQuery _statement;

        /**
         * No query runs here; all the work waits until call(), so construction is cheap.
         */
        public SeriesListCallable(final SeriesDaoImpl dao, final RoomSQLiteQuery _statement) {
            this.dao = dao;
            this._statement = _statement;
        }

        /**
         * The query runs synchronously on whatever thread invokes this method, which blocks until
         * every row is mapped.
         */
        @Override
        public List<SeriesModel> call() throws Exception {
            // The value false asks DBUtil not to copy the cursor. The null argument supplies no
            // cancellation signal, so this query cannot be cancelled through one.
            final Cursor _cursor = DBUtil.query(dao.database, _statement, false, null);
            try {
                // Every index is resolved by column name before any row is read, so the column
                // order of the result does not matter. A query that omits any of these 31 columns
                // makes getColumnIndexOrThrow throw IllegalArgumentException before a single row
                // is built.
                final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
                final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
                final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
                final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
                final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
                final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
                final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                final int _cursorIndexOfRating5Based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
                final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
                final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_trailer");
                final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_run_time");
                final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
                final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
                final int _cursorIndexOfTmdb = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
                final int _cursorIndexOfTmdbLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_logo");
                final int _cursorIndexOfTmdbBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_backdrop");
                // The list is sized to the row count up front, so zero rows give an empty list
                // rather than null.
                final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                // Each pass reads one row into temporaries and builds one SeriesModel from them.
                // Every argument is therefore ready before the constructor call.
                while (_cursor.moveToNext()) {
                    final SeriesModel _item;
                    final long _tmpUid;
                    // uid, connectionId and num are read as long, and the two counts below as int.
                    // None of them gets the null check that the text columns get.
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                    final long _tmpConnectionId;
                    _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                    final long _tmpNum;
                    _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                    final int _tmpChannel_Count_Per_Group;
                    _tmpChannel_Count_Per_Group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                    final int _tmpDefault_Category_Index;
                    _tmpDefault_Category_Index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                    final String _tmpCategoryId;
                    // Every text column follows this pattern: SQL NULL becomes Java null, so
                    // SeriesModel fields such as category_id or plot may be null.
                    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                    }
                    final String _tmpCategoryName;
                    if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                        _tmpCategoryName = null;
                    } else {
                        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpSeriesId;
                    if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                        _tmpSeriesId = null;
                    } else {
                        _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
                    }
                    final String _tmpStreamType;
                    if (_cursor.isNull(_cursorIndexOfStreamType)) {
                        _tmpStreamType = null;
                    } else {
                        _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                    }
                    final String _tmpPlot;
                    if (_cursor.isNull(_cursorIndexOfPlot)) {
                        _tmpPlot = null;
                    } else {
                        _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
                    }
                    final String _tmpCast;
                    if (_cursor.isNull(_cursorIndexOfCast)) {
                        _tmpCast = null;
                    } else {
                        _tmpCast = _cursor.getString(_cursorIndexOfCast);
                    }
                    final String _tmpDirector;
                    if (_cursor.isNull(_cursorIndexOfDirector)) {
                        _tmpDirector = null;
                    } else {
                        _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
                    }
                    final String _tmpGenre;
                    if (_cursor.isNull(_cursorIndexOfGenre)) {
                        _tmpGenre = null;
                    } else {
                        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                    }
                    final String _tmpReleaseDate;
                    if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                        _tmpReleaseDate = null;
                    } else {
                        _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                    }
                    final String _tmpLast_Modified;
                    if (_cursor.isNull(_cursorIndexOfLastModified)) {
                        _tmpLast_Modified = null;
                    } else {
                        _tmpLast_Modified = _cursor.getString(_cursorIndexOfLastModified);
                    }
                    // year, rating and rating_5based are read with getString, so the model
                    // receives them as text. A numeric value stored in one of these columns comes
                    // back in its text form.
                    final String _tmpYear;
                    if (_cursor.isNull(_cursorIndexOfYear)) {
                        _tmpYear = null;
                    } else {
                        _tmpYear = _cursor.getString(_cursorIndexOfYear);
                    }
                    final String _tmpRating;
                    if (_cursor.isNull(_cursorIndexOfRating)) {
                        _tmpRating = null;
                    } else {
                        _tmpRating = _cursor.getString(_cursorIndexOfRating);
                    }
                    final String _tmpRating_5based;
                    if (_cursor.isNull(_cursorIndexOfRating5Based)) {
                        _tmpRating_5based = null;
                    } else {
                        _tmpRating_5based = _cursor.getString(_cursorIndexOfRating5Based);
                    }
                    final String _tmpBackdrop;
                    if (_cursor.isNull(_cursorIndexOfBackdrop)) {
                        _tmpBackdrop = null;
                    } else {
                        _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
                    }
                    final String _tmpYoutube_Trailer;
                    if (_cursor.isNull(_cursorIndexOfYoutubeTrailer)) {
                        _tmpYoutube_Trailer = null;
                    } else {
                        _tmpYoutube_Trailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
                    }
                    final String _tmpEpisode_run_time;
                    if (_cursor.isNull(_cursorIndexOfEpisodeRunTime)) {
                        _tmpEpisode_run_time = null;
                    } else {
                        _tmpEpisode_run_time = _cursor.getString(_cursorIndexOfEpisodeRunTime);
                    }
                    final String _tmpCover;
                    if (_cursor.isNull(_cursorIndexOfCover)) {
                        _tmpCover = null;
                    } else {
                        _tmpCover = _cursor.getString(_cursorIndexOfCover);
                    }
                    final String _tmpUser_agent;
                    if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                        _tmpUser_agent = null;
                    } else {
                        _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
                    }
                    final boolean _tmpParentalControl;
                    // The four flags are stored as integers, and any nonzero value counts as true.
                    // For example, 1 or 2 gives true and 0 gives false.
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
                    _tmpParentalControl = _tmp != 0;
                    final boolean _tmpIsFavourite;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
                    _tmpIsFavourite = _tmp_1 != 0;
                    final boolean _tmpIsHidden;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
                    _tmpIsHidden = _tmp_2 != 0;
                    final boolean _tmpIsArchive;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsArchive);
                    _tmpIsArchive = _tmp_3 != 0;
                    // The three tmdb columns are read as nullable text, the same way as the
                    // earlier string columns.
                    final String _tmpTmdb;
                    if (_cursor.isNull(_cursorIndexOfTmdb)) {
                        _tmpTmdb = null;
                    } else {
                        _tmpTmdb = _cursor.getString(_cursorIndexOfTmdb);
                    }
                    final String _tmpTmdbLogo;
                    if (_cursor.isNull(_cursorIndexOfTmdbLogo)) {
                        _tmpTmdbLogo = null;
                    } else {
                        _tmpTmdbLogo = _cursor.getString(_cursorIndexOfTmdbLogo);
                    }
                    final String _tmpTmdbBackdrop;
                    if (_cursor.isNull(_cursorIndexOfTmdbBackdrop)) {
                        _tmpTmdbBackdrop = null;
                    } else {
                        _tmpTmdbBackdrop = _cursor.getString(_cursorIndexOfTmdbBackdrop);
                    }
                    // Arguments are positional and must follow the SeriesModel constructor's
                    // order: 3 longs, 2 ints, 19 strings, 4 booleans, then 3 more strings, 31 in
                    // all. Swapping two adjacent String arguments still compiles but stores the
                    // values in the wrong fields.
                    _item = new SeriesModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_Count_Per_Group,_tmpDefault_Category_Index,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpSeriesId,_tmpStreamType,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpReleaseDate,_tmpLast_Modified,_tmpYear,_tmpRating,_tmpRating_5based,_tmpBackdrop,_tmpYoutube_Trailer,_tmpEpisode_run_time,_tmpCover,_tmpUser_agent,_tmpParentalControl,_tmpIsFavourite,_tmpIsHidden,_tmpIsArchive,_tmpTmdb,_tmpTmdbLogo,_tmpTmdbBackdrop);
                    _result.add(_item);
                }
                // Rows keep the order the cursor returned them in, since no sorting is added here.
                return _result;
            } finally {
                // Both steps run in finally, so the cursor is closed and the query is released
                // even when a column lookup or a row conversion throws.
                _cursor.close();
                _statement.release();
            }
        }
    }
