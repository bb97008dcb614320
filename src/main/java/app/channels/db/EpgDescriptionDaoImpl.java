/*
 * Implements the description DAO by hand: each method binds its own SQL parameters and maps cursor
 * rows to EPGModelDescription objects column by column. A read acquires a pooled RoomSQLiteQuery
 * on the calling thread and binds it. It then hands CoroutinesRoom.execute a Callable that opens
 * the cursor, builds the result, and closes the cursor and releases the query in finally. A write
 * passes true to execute and brackets its statement or adapter call in beginTransaction and
 * endTransaction, marking success only after the work returns. The adapters and statements built
 * in the constructor are the only state shared between calls.
 */
package app.channels.db;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every read below maps the same eight EPGModelDescription columns in the same constructor order.
 * A column added to the table has to be added to all five mappers and to every constructor call at
 * once.
 */
public final class EpgDescriptionDaoImpl implements EpgDescriptionDao {
    /**
     * Serves both the reads, through DBUtil.query, and the writes, through its transaction calls,
     * so every operation in this class runs against this one database.
     */
    public final RoomDatabase database;

    /**
     * Used by both insertEpg and insertAll, which call its single-entity and list overloads.
     */
    public final EpgDescriptionInsertAdapter epgInsertAdapter;

    /**
     * Used only by updateEpg.
     */
    public final EpgModelDescriptionUpdateAdapter epgUpdateAdapter;

    /**
     * Backs deleteAll. Each use must pair acquire with release so the compiled statement can be
     * handed out again.
     */
    public final EpgDescriptionDeleteAllQuery clearQuery;

    /**
     * Backs deleteByConnection, which binds the connection id to its first placeholder on every
     * call.
     */
    public final EpgDescriptionDeleteQuery deleteByConnectionQuery;

    /**
     * All four write helpers are built over the same database passed in here, so the DAO and its
     * statements always share one database.
     */
    public EpgDescriptionDaoImpl(final PSDatabase database) {
        this.database = database;
        this.epgInsertAdapter = new EpgDescriptionInsertAdapter(database);
        this.epgUpdateAdapter = new EpgModelDescriptionUpdateAdapter(database);
        this.clearQuery = new EpgDescriptionDeleteAllQuery(database);
        this.deleteByConnectionQuery = new EpgDescriptionDeleteQuery(database);
    }

    /**
     * Returns every description for one channel. The caller receives the list through $completion;
     * the Object returned here is whatever execute returns, which may be the coroutine suspension
     * marker rather than the list.
     */
    @Override
    public Object getByChannel(final String channelId, Continuation<? super List<EPGModelDescription>> $completion) {
        // Matches epg_channel_id exactly. The 1 passed beside the SQL equals its number of
        // placeholders and has to change with the WHERE clause: the other queries pass 2, 3 and 0.
        final String _sql = "SELECT * From EPGModelDescription WHERE epg_channel_id = ? ";
        // The query comes from a shared pool and goes back only through release() in the reader's
        // finally, which is why the Callable, not this method, releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null channelId goes through bindNull, not bindString, so bindString only ever receives a non-null string.
        if (channelId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, channelId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Binding is finished on the calling thread before execute is called. The false flag runs
        // the reader without a transaction, and execute resumes $completion with whatever the
        // Callable returns or throws.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<EPGModelDescription>>() {
            @Override
            public List<EPGModelDescription> call() throws Exception {
                // The cursor is opened inside the Callable, so the query runs where execute
                // schedules it, not on the thread that bound it.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query, so the column order
                    // of SELECT * does not matter, and a missing column throws before any row is
                    // read.
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    // These lookups must use the stored column names, which are in snake case,
                    // such as epg_channel_id and programme_title.
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
                    final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
                    // The list is sized from the row count up front. With no matching rows the
                    // loop never runs, and an empty list is returned, not null.
                    final List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());
                    // A fresh cursor sits before the first row, so moveToNext reaches row one on
                    // the first pass and returns false after the last.
                    while (_cursor.moveToNext()) {
                        // Every local is final and assigned once per row, so no value from one row
                        // can carry over into the next object.
                        final EPGModelDescription _item;
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final String _tmpEpgChannelId;
                        // Only the String columns are checked with isNull, so absent text arrives
                        // as null. The uid, connectionId and time columns are read with getLong
                        // directly.
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpgChannelId = null;
                        } else {
                            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                        }
                        final String _tmpProgrammeDate;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
                            _tmpProgrammeDate = null;
                        } else {
                            _tmpProgrammeDate = _cursor.getString(_cursorIndexOfProgrammeDate);
                        }
                        final long _tmpStartTime;
                        // Start and end are read as raw longs with no conversion, so the object
                        // gets exactly the numbers stored.
                        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                        final long _tmpEndTime;
                        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                        final String _tmpProgrammeTitle;
                        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                            _tmpProgrammeTitle = null;
                        } else {
                            _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle);
                        }
                        final String _tmpProgrammeDesc;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                            _tmpProgrammeDesc = null;
                        } else {
                            _tmpProgrammeDesc = _cursor.getString(_cursorIndexOfProgrammeDesc);
                        }
                        // Arguments are positional: uid, connectionId, channel id, date, start,
                        // end, title, desc. Two pairs of adjacent Strings can be swapped and the
                        // call still compiles.
                        _item = new EPGModelDescription(_tmpUid,_tmpConnectionId,_tmpEpgChannelId,_tmpProgrammeDate,_tmpStartTime,_tmpEndTime,_tmpProgrammeTitle,_tmpProgrammeDesc);
                        // Items are appended in cursor order, which this SQL does not fix.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query is released, and both steps run even
                    // when mapping throws, so a failed read still frees them.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns at most one row, the first the cursor yields. If several programmes share a channel
     * and start time, the rest are dropped; with no match the result is null.
     */
    @Override
    public Object getByChannelAndStart(final long startTime,
                                       final String channelId, Continuation $completion) {
        final String _sql = "SELECT * From EPGModelDescription WHERE epg_channel_id = ? AND start_time= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // The binding order differs from the signature: channelId fills placeholder 1 and
        // startTime fills placeholder 2.
        int _argIndex = 1;
        // As in getByChannel, a null channel id is bound as SQL NULL, and since = NULL is never
        // true such a call always yields null.
        if (channelId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, channelId);
        }
        // Each placeholder index is set explicitly before its bind, so moving these blocks around
        // cannot shift a value to another placeholder unless the index changes too.
        _argIndex = 2;
        _statement.bindLong(_argIndex, startTime);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // This reader yields one object or null, not a list, and that value is what the caller
        // receives through $completion.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<EPGModelDescription>() {
            @Override
            public EPGModelDescription call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // The column lookups run even when no row matches, so a renamed column makes
                    // this read fail on an empty table too.
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
                    final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
                    // _result is final and assigned on both branches, so the compiler rejects any
                    // path that forgets to set it.
                    final EPGModelDescription _result;
                    // moveToFirst returning false is the no-match case, which yields null rather
                    // than throwing.
                    if (_cursor.moveToFirst()) {
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final String _tmpEpgChannelId;
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpgChannelId = null;
                        } else {
                            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                        }
                        final String _tmpProgrammeDate;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
                            _tmpProgrammeDate = null;
                        } else {
                            _tmpProgrammeDate = _cursor.getString(_cursorIndexOfProgrammeDate);
                        }
                        final long _tmpStartTime;
                        // A row found by its start time has that start read back, so the object's
                        // start equals the startTime that was bound.
                        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                        final long _tmpEndTime;
                        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                        final String _tmpProgrammeTitle;
                        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                            _tmpProgrammeTitle = null;
                        } else {
                            _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle);
                        }
                        final String _tmpProgrammeDesc;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                            _tmpProgrammeDesc = null;
                        } else {
                            _tmpProgrammeDesc = _cursor.getString(_cursorIndexOfProgrammeDesc);
                        }
                        // The same eight-value constructor as in the list readers, filled from the
                        // first row only.
                        _result = new EPGModelDescription(_tmpUid,_tmpConnectionId,_tmpEpgChannelId,_tmpProgrammeDate,_tmpStartTime,_tmpEndTime,_tmpProgrammeTitle,_tmpProgrammeDesc);
                    } else {
                        _result = null;
                    }
                    // This return is inside try, so the finally still closes the cursor and
                    // releases the query before the value leaves.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * start_time and end_time are compared with "=", so a row is returned only when both equal the
     * arguments exactly. A programme from 1000 to 2000 is not found by asking for 1500 to 1800.
     */
    @Override
    public Object getByChannelAndTimeRange(final String channelId,
                                           final long startTime, final long endTime,
                                           Continuation<? super List<EPGModelDescription>> $completion) {
        // The spacing around = differs from the other queries but does not change the SQL; all
        // three conditions must hold for a row to match.
        final String _sql = "SELECT * From EPGModelDescription WHERE epg_channel_id = ? AND start_time=? AND end_time=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null channelId binds NULL here too, and then no row can match whatever the times are.
        if (channelId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, channelId);
        }
        // Placeholders are filled in this order: 1 channelId, 2 startTime, 3 endTime.
        _argIndex = 2;
        // Passing the end time before the start matches nothing unless a stored row holds them in
        // that same order.
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 3;
        _statement.bindLong(_argIndex, endTime);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Unlike getByChannelAndStart, this returns a list, so every row with the same channel,
        // start and end comes back.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<EPGModelDescription>>() {
            @Override
            public List<EPGModelDescription> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
                    final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
                    // An unmatched channel or time gives an empty list here, while the single-row
                    // readers give null.
                    final List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EPGModelDescription _item;
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final String _tmpEpgChannelId;
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpgChannelId = null;
                        } else {
                            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                        }
                        final String _tmpProgrammeDate;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
                            _tmpProgrammeDate = null;
                        } else {
                            _tmpProgrammeDate = _cursor.getString(_cursorIndexOfProgrammeDate);
                        }
                        final long _tmpStartTime;
                        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                        final long _tmpEndTime;
                        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                        final String _tmpProgrammeTitle;
                        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                            _tmpProgrammeTitle = null;
                        } else {
                            _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle);
                        }
                        final String _tmpProgrammeDesc;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                            _tmpProgrammeDesc = null;
                        } else {
                            _tmpProgrammeDesc = _cursor.getString(_cursorIndexOfProgrammeDesc);
                        }
                        // One object is built per matching row; a row whose title or description
                        // is NULL still becomes an object, with those fields null.
                        _item = new EPGModelDescription(_tmpUid,_tmpConnectionId,_tmpEpgChannelId,_tmpProgrammeDate,_tmpStartTime,_tmpEndTime,_tmpProgrammeTitle,_tmpProgrammeDesc);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * "Latest" here means the highest uid, not the latest start_time. For example, with uids 3, 7
     * and 5 the row with uid 7 comes back; an empty table gives null.
     */
    @Override
    public Object getLatest(Continuation<? super EPGModelDescription> $completion) {
        final String _sql = "SELECT * From EPGModelDescription order by uid desc LIMIT 1";
        // With no placeholders nothing is bound, but the query is still taken from the pool and
        // must be released like the others.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<EPGModelDescription>() {
            @Override
            public EPGModelDescription call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Even this LIMIT 1 query maps columns by name, so this block must match the
                    // list readers column for column.
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
                    final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
                    final EPGModelDescription _result;
                    // ORDER BY uid DESC with LIMIT 1 leaves at most one row, so moveToFirst alone
                    // decides between an object and null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final String _tmpEpgChannelId;
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpgChannelId = null;
                        } else {
                            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                        }
                        final String _tmpProgrammeDate;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
                            _tmpProgrammeDate = null;
                        } else {
                            _tmpProgrammeDate = _cursor.getString(_cursorIndexOfProgrammeDate);
                        }
                        final long _tmpStartTime;
                        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                        final long _tmpEndTime;
                        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                        final String _tmpProgrammeTitle;
                        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                            _tmpProgrammeTitle = null;
                        } else {
                            _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle);
                        }
                        final String _tmpProgrammeDesc;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                            _tmpProgrammeDesc = null;
                        } else {
                            _tmpProgrammeDesc = _cursor.getString(_cursorIndexOfProgrammeDesc);
                        }
                        _result = new EPGModelDescription(_tmpUid,_tmpConnectionId,_tmpEpgChannelId,_tmpProgrammeDate,_tmpStartTime,_tmpEndTime,_tmpProgrammeTitle,_tmpProgrammeDesc);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * There is no ORDER BY, so SQLite promises no row order. Sort in the caller if order matters.
     */
    @Override
    public Object getAll(Continuation<? super List<EPGModelDescription>> $completion) {
        // The trailing space in the SQL is harmless. The whole table is read in one pass, so the
        // list holds every stored row at once.
        final String _sql = "SELECT * From EPGModelDescription ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The whole result is held in memory and handed back through $completion in one piece.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<EPGModelDescription>>() {
            @Override
            public List<EPGModelDescription> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
                    final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
                    // The list is sized to the full row count, so a large table gets its full
                    // capacity allocated before the first row is read.
                    final List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EPGModelDescription _item;
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final String _tmpEpgChannelId;
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpgChannelId = null;
                        } else {
                            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                        }
                        final String _tmpProgrammeDate;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
                            _tmpProgrammeDate = null;
                        } else {
                            _tmpProgrammeDate = _cursor.getString(_cursorIndexOfProgrammeDate);
                        }
                        final long _tmpStartTime;
                        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                        final long _tmpEndTime;
                        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                        final String _tmpProgrammeTitle;
                        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                            _tmpProgrammeTitle = null;
                        } else {
                            _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle);
                        }
                        final String _tmpProgrammeDesc;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                            _tmpProgrammeDesc = null;
                        } else {
                            _tmpProgrammeDesc = _cursor.getString(_cursorIndexOfProgrammeDesc);
                        }
                        _item = new EPGModelDescription(_tmpUid,_tmpConnectionId,_tmpEpgChannelId,_tmpProgrammeDate,_tmpStartTime,_tmpEndTime,_tmpProgrammeTitle,_tmpProgrammeDesc);
                        // Every row is mapped and kept; nothing here filters by channel or
                        // connection.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * LIMIT 10 without ORDER BY returns an unspecified ten rows. A table with fewer than ten rows
     * returns all of them.
     */
    @Override
    public Object getFirstTen(Continuation<? super List<EPGModelDescription>> $completion) {
        // The 10 is written into the SQL rather than bound, so changing the count means changing
        // this string.
        final String _sql = "SELECT * From EPGModelDescription LIMIT 10";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<EPGModelDescription>>() {
            @Override
            public List<EPGModelDescription> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
                    final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
                    // getCount is at most 10 here, so the list never grows past its initial
                    // capacity.
                    final List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EPGModelDescription _item;
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final String _tmpEpgChannelId;
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpgChannelId = null;
                        } else {
                            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                        }
                        final String _tmpProgrammeDate;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
                            _tmpProgrammeDate = null;
                        } else {
                            _tmpProgrammeDate = _cursor.getString(_cursorIndexOfProgrammeDate);
                        }
                        final long _tmpStartTime;
                        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                        final long _tmpEndTime;
                        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                        final String _tmpProgrammeTitle;
                        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                            _tmpProgrammeTitle = null;
                        } else {
                            _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle);
                        }
                        final String _tmpProgrammeDesc;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                            _tmpProgrammeDesc = null;
                        } else {
                            _tmpProgrammeDesc = _cursor.getString(_cursorIndexOfProgrammeDesc);
                        }
                        _item = new EPGModelDescription(_tmpUid,_tmpConnectionId,_tmpEpgChannelId,_tmpProgrammeDate,_tmpStartTime,_tmpEndTime,_tmpProgrammeTitle,_tmpProgrammeDesc);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Deletes using the connectionId bound to placeholder 1 of the statement from
     * deleteByConnectionQuery; the SQL it runs is defined in that class.
     */
    @Override
public Object deleteByConnection(final long connectionId,
        Continuation<? super Unit> $completion) {
    // true is execute's in-transaction flag. Every write in this class sets it, while every read
    // passes false.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
        @Override
        public Unit call() throws Exception {
            // The statement taken from acquire() is handed back with release(stmt) in finally, after
            // endTransaction(), so it is returned whether executeUpdateDelete() throws or not.
            final SupportSQLiteStatement stmt = deleteByConnectionQuery.acquire();
            // connectionId fills placeholder 1 on each call, replacing whatever an earlier use of
            // this shared statement bound there.
            stmt.bindLong(1, connectionId);
            // beginTransaction() comes before the try and endTransaction() sits in finally, so it always
            // follows. setTransactionSuccessful() is reached only when executeUpdateDelete() returns normally.
            database.beginTransaction();
            try {
                // The number of deleted rows is not kept, so deleting for a connection that has no
                // rows completes normally.
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                // Unit.INSTANCE is the value the suspending caller receives; returning from inside
                // try still runs the finally first.
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
                deleteByConnectionQuery.release(stmt);
            }
        }
    }, $completion);
}

    /**
     * A single-row write goes through insert(entity); the list form below uses insert(list).
     */
    @Override
public Object insertEpg(final EPGModelDescription entity,
        Continuation<? super Unit> $completion) {
    // insertEpg and insertAll share one adapter instance, so both use the insert statement that
    // adapter compiles.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
        @Override
        public Unit call() throws Exception {
            database.beginTransaction();
            try {
                // The adapter binds and runs the insert inside the open transaction, so if it
                // throws, the table is left unchanged.
                epgInsertAdapter.insert(entity);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }
    }, $completion);
}

    /**
     * The whole list goes through one beginTransaction()/setTransactionSuccessful()/endTransaction()
     * bracket rather than one per element, so setTransactionSuccessful() is reached only if
     * insert(epgList) returns normally for the entire list. An empty list still runs all three.
     */
    @Override
public Object insertAll(final List<EPGModelDescription> epgList,
        Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
        @Override
        public Unit call() throws Exception {
            database.beginTransaction();
            try {
                // One call covers every element: if the third of five rows fails, the first two
                // are rolled back with it.
                epgInsertAdapter.insert(epgList);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // endTransaction commits if success was marked and otherwise rolls back every row
                // from this list.
                database.endTransaction();
            }
        }
    }, $completion);
}

    /**
     * This uses the same bracket as the inserts, with epgUpdateAdapter.handle. setTransactionSuccessful() is skipped if that
     * call throws.
     */
    @Override
public Object updateEpg(final EPGModelDescription entity,
        Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
        @Override
        public Unit call() throws Exception {
            database.beginTransaction();
            try {
                // The adapter runs inside the transaction opened above, so its change is committed
                // only when endTransaction follows setTransactionSuccessful.
                epgUpdateAdapter.handle(entity);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }
    }, $completion);
}

    /**
     * Clears the table through clearQuery. The statement handling mirrors deleteByConnection,
     * except that nothing is bound.
     */
    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is taken before beginTransaction, so if acquiring it throws, no
                // transaction is left open.
                final SupportSQLiteStatement stmt = clearQuery.acquire();
                database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    // Reached only if the delete returned, which makes the delete permanent at
                    // endTransaction; on an empty table it deletes nothing and still commits.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    clearQuery.release(stmt);
                }
            }
        }, $completion);
    }
}
