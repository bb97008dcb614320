package app.channels.db;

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
public final class EpgDaoImpl implements EpgDao {
    public final n5.a2_2 database;

    public final EpgInsertAdapter epgInsertAdapter;

    public final EpgModelDescriptionUpdateAdapter epgUpdateAdapter;

    public final EpgClearQuery clearQuery;

    public final EpgDescriptionDeleteQuery deleteByUidQuery;

    /**
     * All four write helpers are built over the same database passed in here, so the DAO and its
     * statements always share one database.
     */
    public EpgDaoImpl(final PSDatabase database) {
        this.database = database;
        this.epgInsertAdapter = new EpgInsertAdapter(database);
        this.epgUpdateAdapter = new EpgModelDescriptionUpdateAdapter(database);
        this.clearQuery = new EpgClearQuery(database);
        this.deleteByUidQuery = new EpgDescriptionDeleteQuery(database);
    }

    @Override
    public Object getByChannel(final String channelId, rk.d_2<? super List<EPGModelDescription>> p1) {
        // Matches epg_channel_id exactly. The 1 passed beside the SQL equals its number of
        // placeholders and has to change with the WHERE clause: the other queries pass 2, 3 and 0.
        final String _sql = "SELECT * From EPGModelDescription WHERE epg_channel_id = ? ";
        final n5.e2_2 _statement = n5.e2_2.d(_sql, 1);
        int _argIndex = 1;
        // A null channelId goes through b2, not q1, so q1 only ever receives a non-null string.
        if (channelId == null) {
            _statement.b2(_argIndex);
        } else {
            _statement.q1(_argIndex, channelId);
        }
        final CancellationSignal _cancellationSignal = r5.b_2.a();
        return n5.j_2.b(database, false, _cancellationSignal, new Callable<List<EPGModelDescription>>() {
            @Override
            public List<EPGModelDescription> call() throws Exception {
                final Cursor _cursor = r5.b_2.f(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = r5.a_2.e(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = r5.a_2.e(_cursor, "connectionId");
                    final int _cursorIndexOfEpgChannelId = r5.a_2.e(_cursor, "epg_channel_id");
                    final int _cursorIndexOfProgrammeDate = r5.a_2.e(_cursor, "programme_date");
                    final int _cursorIndexOfStartTime = r5.a_2.e(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = r5.a_2.e(_cursor, "end_time");
                    final int _cursorIndexOfProgrammeTitle = r5.a_2.e(_cursor, "programme_title");
                    final int _cursorIndexOfProgrammeDesc = r5.a_2.e(_cursor, "programme_desc");
                    // The list is sized from the row count up front. With no matching rows the
                    // loop never runs, and an empty list is returned, not null.
                    final List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p1);
    }

    /**
     * Returns at most one row, the first the cursor yields. If several programmes share a channel
     * and start time, the rest are dropped; with no match the result is null.
     */
    @Override
    public Object getByChannelAndStart(final long startTime,
                                       final String channelId, rk.d_2 p2) {
        final String _sql = "SELECT * From EPGModelDescription WHERE epg_channel_id = ? AND start_time= ?";
        final n5.e2_2 _statement = n5.e2_2.d(_sql, 2);
        // The binding order differs from the signature: channelId fills placeholder 1 and
        // startTime fills placeholder 2.
        int _argIndex = 1;
        if (channelId == null) {
            _statement.b2(_argIndex);
        } else {
            _statement.q1(_argIndex, channelId);
        }
        _argIndex = 2;
        _statement.F1(_argIndex, startTime);
        final CancellationSignal _cancellationSignal = r5.b_2.a();
        return n5.j_2.b(database, false, _cancellationSignal, new Callable<EPGModelDescription>() {
            @Override
            public EPGModelDescription call() throws Exception {
                final Cursor _cursor = r5.b_2.f(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = r5.a_2.e(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = r5.a_2.e(_cursor, "connectionId");
                    final int _cursorIndexOfEpgChannelId = r5.a_2.e(_cursor, "epg_channel_id");
                    final int _cursorIndexOfProgrammeDate = r5.a_2.e(_cursor, "programme_date");
                    final int _cursorIndexOfStartTime = r5.a_2.e(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = r5.a_2.e(_cursor, "end_time");
                    final int _cursorIndexOfProgrammeTitle = r5.a_2.e(_cursor, "programme_title");
                    final int _cursorIndexOfProgrammeDesc = r5.a_2.e(_cursor, "programme_desc");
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
        }, p2);
    }

    /**
     * start_time and end_time are compared with "=", so a row is returned only when both equal the
     * arguments exactly. A programme from 1000 to 2000 is not found by asking for 1500 to 1800.
     */
    @Override
    public Object getByChannelAndTimeRange(final String channelId,
                                           final long startTime, final long endTime,
                                           rk.d_2<? super List<EPGModelDescription>> p3) {
        final String _sql = "SELECT * From EPGModelDescription WHERE epg_channel_id = ? AND start_time=? AND end_time=?";
        final n5.e2_2 _statement = n5.e2_2.d(_sql, 3);
        int _argIndex = 1;
        if (channelId == null) {
            _statement.b2(_argIndex);
        } else {
            _statement.q1(_argIndex, channelId);
        }
        // Placeholders are filled in this order: 1 channelId, 2 startTime, 3 endTime.
        _argIndex = 2;
        _statement.F1(_argIndex, startTime);
        _argIndex = 3;
        _statement.F1(_argIndex, endTime);
        final CancellationSignal _cancellationSignal = r5.b_2.a();
        return n5.j_2.b(database, false, _cancellationSignal, new Callable<List<EPGModelDescription>>() {
            @Override
            public List<EPGModelDescription> call() throws Exception {
                final Cursor _cursor = r5.b_2.f(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = r5.a_2.e(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = r5.a_2.e(_cursor, "connectionId");
                    final int _cursorIndexOfEpgChannelId = r5.a_2.e(_cursor, "epg_channel_id");
                    final int _cursorIndexOfProgrammeDate = r5.a_2.e(_cursor, "programme_date");
                    final int _cursorIndexOfStartTime = r5.a_2.e(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = r5.a_2.e(_cursor, "end_time");
                    final int _cursorIndexOfProgrammeTitle = r5.a_2.e(_cursor, "programme_title");
                    final int _cursorIndexOfProgrammeDesc = r5.a_2.e(_cursor, "programme_desc");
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
        }, p3);
    }

    /**
     * "Latest" here means the highest uid, not the latest start_time. For example, with uids 3, 7
     * and 5 the row with uid 7 comes back; an empty table gives null.
     */
    @Override
    public Object getLatest(rk.d_2<? super EPGModelDescription> p0) {
        final String _sql = "SELECT * From EPGModelDescription order by uid desc LIMIT 1";
        final n5.e2_2 _statement = n5.e2_2.d(_sql, 0);
        final CancellationSignal _cancellationSignal = r5.b_2.a();
        return n5.j_2.b(database, false, _cancellationSignal, new Callable<EPGModelDescription>() {
            @Override
            public EPGModelDescription call() throws Exception {
                final Cursor _cursor = r5.b_2.f(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = r5.a_2.e(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = r5.a_2.e(_cursor, "connectionId");
                    final int _cursorIndexOfEpgChannelId = r5.a_2.e(_cursor, "epg_channel_id");
                    final int _cursorIndexOfProgrammeDate = r5.a_2.e(_cursor, "programme_date");
                    final int _cursorIndexOfStartTime = r5.a_2.e(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = r5.a_2.e(_cursor, "end_time");
                    final int _cursorIndexOfProgrammeTitle = r5.a_2.e(_cursor, "programme_title");
                    final int _cursorIndexOfProgrammeDesc = r5.a_2.e(_cursor, "programme_desc");
                    final EPGModelDescription _result;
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
        }, p0);
    }

    /**
     * There is no ORDER BY, so SQLite promises no row order. Sort in the caller if order matters.
     */
    @Override
    public Object getAll(rk.d_2<? super List<EPGModelDescription>> p0) {
        final String _sql = "SELECT * From EPGModelDescription ";
        final n5.e2_2 _statement = n5.e2_2.d(_sql, 0);
        final CancellationSignal _cancellationSignal = r5.b_2.a();
        return n5.j_2.b(database, false, _cancellationSignal, new Callable<List<EPGModelDescription>>() {
            @Override
            public List<EPGModelDescription> call() throws Exception {
                final Cursor _cursor = r5.b_2.f(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = r5.a_2.e(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = r5.a_2.e(_cursor, "connectionId");
                    final int _cursorIndexOfEpgChannelId = r5.a_2.e(_cursor, "epg_channel_id");
                    final int _cursorIndexOfProgrammeDate = r5.a_2.e(_cursor, "programme_date");
                    final int _cursorIndexOfStartTime = r5.a_2.e(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = r5.a_2.e(_cursor, "end_time");
                    final int _cursorIndexOfProgrammeTitle = r5.a_2.e(_cursor, "programme_title");
                    final int _cursorIndexOfProgrammeDesc = r5.a_2.e(_cursor, "programme_desc");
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
        }, p0);
    }

    /**
     * LIMIT 10 without ORDER BY returns an unspecified ten rows. A table with fewer than ten rows
     * returns all of them.
     */
    @Override
    public Object getFirstTen(rk.d_2<? super List<EPGModelDescription>> p0) {
        final String _sql = "SELECT * From EPGModelDescription LIMIT 10";
        final n5.e2_2 _statement = n5.e2_2.d(_sql, 0);
        final CancellationSignal _cancellationSignal = r5.b_2.a();
        return n5.j_2.b(database, false, _cancellationSignal, new Callable<List<EPGModelDescription>>() {
            @Override
            public List<EPGModelDescription> call() throws Exception {
                final Cursor _cursor = r5.b_2.f(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = r5.a_2.e(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = r5.a_2.e(_cursor, "connectionId");
                    final int _cursorIndexOfEpgChannelId = r5.a_2.e(_cursor, "epg_channel_id");
                    final int _cursorIndexOfProgrammeDate = r5.a_2.e(_cursor, "programme_date");
                    final int _cursorIndexOfStartTime = r5.a_2.e(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = r5.a_2.e(_cursor, "end_time");
                    final int _cursorIndexOfProgrammeTitle = r5.a_2.e(_cursor, "programme_title");
                    final int _cursorIndexOfProgrammeDesc = r5.a_2.e(_cursor, "programme_desc");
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
        }, p0);
    }

    /**
     * Deletes using the connectionId bound to placeholder 1 of the statement from
     * deleteByUidQuery; the SQL it runs is defined in that class.
     */
    @Override
public Object deleteByConnection(final long connectionId,
        rk.d_2<? super ik.s2_2> p1) {
    return n5.j_2.c(database, true, new Callable<ik.s2_2>() {
        @Override
        public ik.s2_2 call() throws Exception {
            // The statement taken from b() is handed back with h(stmt) in finally, after k(), so
            // it is returned whether b0() throws or not.
            final w5.j_2 stmt = deleteByUidQuery.b();
            stmt.F1(1, connectionId);
            // e() comes before the try and k() sits in finally, so k() always follows e(). Q() is
            // reached only when b0() returns normally.
            database.e();
            try {
                stmt.b0();
                database.Q();
                return ik.s2_2.a;
            } finally {
                database.k();
                deleteByUidQuery.h(stmt);
            }
        }
    }, p1);
}

    /**
     * A single-row write goes through k(entity); the list form below uses j(entity).
     */
    @Override
public Object insertEpg(final EPGModelDescription entity,
        rk.d_2<? super ik.s2_2> p1) {
    return n5.j_2.c(database, true, new Callable<ik.s2_2>() {
        @Override
        public ik.s2_2 call() throws Exception {
            database.e();
            try {
                epgInsertAdapter.k(entity);
                database.Q();
                return ik.s2_2.a;
            } finally {
                database.k();
            }
        }
    }, p1);
}

    /**
     * The whole list goes through one e()/Q()/k() bracket rather than one per element, so Q() is
     * reached only if j(entity) returns normally for the entire list. An empty list still runs
     * e(), Q() and k().
     */
    @Override
public Object insertAll(final List<EPGModelDescription> entity,
        rk.d_2<? super ik.s2_2> p1) {
    return n5.j_2.c(database, true, new Callable<ik.s2_2>() {
        @Override
        public ik.s2_2 call() throws Exception {
            database.e();
            try {
                epgInsertAdapter.j(entity);
                database.Q();
                return ik.s2_2.a;
            } finally {
                database.k();
            }
        }
    }, p1);
}

    /**
     * This uses the same bracket as the inserts, with epgUpdateAdapter.j. Q() is skipped if that
     * call throws.
     */
    @Override
public Object updateEpg(final EPGModelDescription entity,
        rk.d_2<? super ik.s2_2> p1) {
    return n5.j_2.c(database, true, new Callable<ik.s2_2>() {
        @Override
        public ik.s2_2 call() throws Exception {
            database.e();
            try {
                epgUpdateAdapter.j(entity);
                database.Q();
                return ik.s2_2.a;
            } finally {
                database.k();
            }
        }
    }, p1);
}

    /**
     * Clears the table through clearQuery. The statement handling mirrors deleteByConnection,
     * except that nothing is bound.
     */
    @Override
    public Object deleteAll(rk.d_2<? super ik.s2_2> p0) {
        return n5.j_2.c(database, true, new Callable<ik.s2_2>() {
            @Override
            public ik.s2_2 call() throws Exception {
                final w5.j_2 stmt = clearQuery.b();
                database.e();
                try {
                    stmt.b0();
                    database.Q();
                    return ik.s2_2.a;
                } finally {
                    database.k();
                    clearQuery.h(stmt);
                }
            }
        }, p0);
    }
}
