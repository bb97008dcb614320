/*
 * Stores programme entries, each tied to a channel and a connection, in the LiveChannelModelForSc
 * table and reads them back as LiveChannelModelForSc objects. Lookups match an entry by
 * connection, stream, title and exact start and end times, and return either the whole row or just
 * its uid; getAllForConnection lists every entry of one connection. The status is written by
 * constant name through the shared update statement and parsed back with valueOf, falling back to
 * DEFAULT. Inserts go through the insertion adapter, and every write runs in its own transaction
 * on the single RoomDatabase held in __db.
 */
package app.channels.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc;
import com.dorvobex.purplesdk.sdknums.PSReminderStatus;

import converters.ConnectionTypeConverters;

import java.util.ArrayList;

/**
 * Reads and writes rows of the LiveChannelModelForSc table. All three read methods map the same 29
 * columns by name into the same constructor call. A column added to the table has to be added to
 * each mapping block and each constructor call.
 */
public final class LiveChannelForScDaoImpl implements LiveChannelForScDao {
    public final ConnectionTypeConverters __connectionTypeConverters = new ConnectionTypeConverters();
    /**
     * Every read and write below goes through this one database, and each write method opens and
     * ends its own transaction on it.
     */
    public final RoomDatabase __db;
    /**
     * Built with this DAO and the same database. insert() is its only user here, and it runs
     * inside the transaction that insert() opens.
     */
    public final LiveChannelForScInsertAdapter __insertionAdapterOfLiveChannelModelForSc;
    /**
     * Shared statement used by updateStatus. It is acquired and released around each call rather
     * than compiled each time.
     */
    public final LiveChannelForScStatusUpdate __preparedStmtOfUpdateStatus;
    /**
     * Shared statement used by deleteByChannelUid, with channelUid bound at position 1.
     */
    public final LiveChannelForScDeleteQuery __preparedStmtOfDeleteByChannelUid;

    /**
     * The insert, update and delete helpers are all built on this one database instance.
     */
    public LiveChannelForScDaoImpl(PSDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLiveChannelModelForSc = new LiveChannelForScInsertAdapter(this, __db);
        this.__preparedStmtOfUpdateStatus = new LiveChannelForScStatusUpdate(__db);
        this.__preparedStmtOfDeleteByChannelUid = new LiveChannelForScDeleteQuery(__db);
    }

    @Override
    public LiveChannelModelForSc findScheduledProgramme(long connectionId, String streamId, String programmeTitle, long startTime, long endTime) {
        // Every condition uses =, so a stored row is found only when all five values match
        // exactly. A start_time or end_time that differs by even one unit is a miss. In SQL a
        // column compared with = is never true when the column is NULL, so rows with a NULL
        // stream_id or programme_title are never returned.
        final String _sql = "SELECT * From LiveChannelModelForSc WHERE connection_id = ? AND stream_id = ? AND programme_title = ? AND start_time = ? AND end_time = ?";
        // 5 is the number of ? placeholders in _sql and has to change with the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        // Positions count from 1 and follow the placeholders left to right: connection_id,
        // stream_id, programme_title, start_time, end_time. Reordering the WHERE clause means
        // renumbering every bind below.
        _statement.bindLong(1, connectionId);
        // streamId may be null; it then takes the bindNull path instead of being passed to bindString.
        if (streamId == null) {
            // Binding NULL makes the test stream_id = NULL, which is never true, so a null
            // streamId always ends with a null result.
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, streamId);
        }
        if (programmeTitle == null) {
            // The same holds for programmeTitle: a null is bound as NULL, and no row can match it.
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, programmeTitle);
        }
        // start_time and end_time are bound as longs and compared with =, so the caller must pass
        // exactly the values stored at insert time.
        _statement.bindLong(4, startTime);
        _statement.bindLong(5, endTime);
        // Room's check throws IllegalStateException when the current thread is inside a suspending
        // (coroutine) transaction, so this blocking read cannot run under one. It comes before the
        // query, so no cursor is opened in that case.
        this.__db.assertNotSuspendingTransaction();
        // false asks for the cursor without a copy, and null gives no cancellation signal, so the
        // cursor returned is the live result and must be closed in the finally block.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Each column position is looked up by name once, before any row is read. The mapping
            // therefore does not depend on the column order that SELECT * returns.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            // channelUid is looked up by exactly that name, unlike the underscored names around
            // it, so renaming either form in the table breaks the lookup.
            final int _cursorIndexOfChannelUid = CursorUtil.getColumnIndexOrThrow(_cursor, "channelUid");
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            // channel_count_per_group is read here as a stored column, since this SELECT has no
            // COUNT or GROUP BY; the table must carry it, or the lookup throws.
            final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
            final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
            final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
            final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
            final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
            final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
            final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
            final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
            final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
            final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
            final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
            final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
            final int _cursorIndexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
            final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
            final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            // status holds the text that updateStatus writes through PSReminderStatus.name().
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // Declared final and assigned on both branches below, so every path returns either a
            // mapped row or null.
            final LiveChannelModelForSc _result;
            // Only the first matching row is read; when several rows share all five values, the
            // rest are ignored. An empty result returns null.
            if (_cursor.moveToFirst()) {
                final long _tmpUid;
                // When only one row matches, this uid equals what findUid returns for the same
                // five arguments.
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final long _tmpChannelUid;
                _tmpChannelUid = _cursor.getLong(_cursorIndexOfChannelUid);
                final long _tmpConnection_id;
                // The WHERE clause matches connection_id with =, so this value always equals the
                // connectionId argument.
                _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
                final String _tmpCategory_id;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategory_id = null;
                } else {
                    // category_id and the other text columns check isNull first, so an SQL NULL
                    // becomes a Java null instead of going through getString.
                    _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final int _tmpChannel_count_per_group;
                // Numeric columns skip the isNull check because they feed primitive int and long
                // parameters that cannot hold null.
                _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                final String _tmpCategory_name;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategory_name = null;
                } else {
                    _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final long _tmpNum;
                // num is read as a long, while channel_count_per_group and default_category_index
                // are read as ints, matching the declared types of the locals they fill.
                _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpStream_type;
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _tmpStream_type = null;
                } else {
                    // stream_type stays a raw String here, with no converter applied, unlike the
                    // HistoryModel paths, which pass it through ConnectionTypeConverters.
                    _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
                }
                final String _tmpStream_id;
                if (_cursor.isNull(_cursorIndexOfStreamId)) {
                    _tmpStream_id = null;
                } else {
                    // stream_id must equal the bound streamId for the row to match, so here it is
                    // never null and always equals that argument.
                    _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
                }
                final String _tmpStream_icon;
                if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                    _tmpStream_icon = null;
                } else {
                    _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
                }
                final String _tmpEpg_channel_id;
                if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    _tmpEpg_channel_id = null;
                } else {
                    // Only an SQL NULL becomes Java null; a stored text such as 'null', or an
                    // empty string, comes through as that string.
                    _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
                }
                final String _tmpUser_agent;
                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                    _tmpUser_agent = null;
                } else {
                    _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
                }
                // added is kept as text, not a number, so it reaches the model exactly as stored.
                final String _tmpAdded;
                if (_cursor.isNull(_cursorIndexOfAdded)) {
                    _tmpAdded = null;
                } else {
                    _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                }
                final String _tmpCustom_sid;
                if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                    _tmpCustom_sid = null;
                } else {
                    _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
                }
                final String _tmpTv_archive;
                if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                    _tmpTv_archive = null;
                } else {
                    _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
                }
                final String _tmpDirect_source;
                if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                    _tmpDirect_source = null;
                } else {
                    _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
                }
                final String _tmpTv_archive_duration;
                if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                    _tmpTv_archive_duration = null;
                } else {
                    // tv_archive_duration is text too, so any number it holds reaches the model
                    // unparsed.
                    _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                }
                // Flags are stored as integers and any nonzero value reads as true, e.g. 2 gives
                // true; only 0 gives false.
                final boolean _tmpParental_control;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
                _tmpParental_control = _tmp != 0;
                final boolean _tmpFavourite;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                _tmpFavourite = _tmp_1 != 0;
                final int _tmpDefault_category_index;
                // default_category_index is a plain int with no flag conversion, unlike the
                // boolean columns on either side of it.
                _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                final boolean _tmpSet_as_default;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                _tmpSet_as_default = _tmp_2 != 0;
                final boolean _tmpArchive;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
                _tmpArchive = _tmp_3 != 0;
                final boolean _tmpChannelarchive;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive);
                _tmpChannelarchive = _tmp_4 != 0;
                final String _tmpProgramme_title;
                if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                    _tmpProgramme_title = null;
                } else {
                    // programme_title likewise equals the programmeTitle argument and cannot be
                    // null on this path.
                    _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
                }
                final String _tmpProgramme_desc;
                if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                    _tmpProgramme_desc = null;
                } else {
                    // programme_desc is not part of the match, so it can be null even when a row
                    // was found.
                    _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
                }
                final long _tmpStart_time;
                // start_time and end_time equal the startTime and endTime arguments, as the match
                // requires.
                _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
                final long _tmpEnd_time;
                _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
                // DEFAULT is assigned before the lookup so it is still in place when valueOf
                // throws.
                PSReminderStatus _tmpStatus = PSReminderStatus.DEFAULT;
                // A row written by updateStatus holds a constant's exact name, such as DEFAULT,
                // which valueOf maps straight back; a lower-case default would throw and still end
                // at DEFAULT.
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
                }
                // Unknown or unreadable values fall back to DEFAULT.
                try {
                    // valueOf throws NullPointerException for a NULL status column. It throws
                    // IllegalArgumentException for any string that is not an exact, case-sensitive
                    // constant name. Both land in the empty catch and leave _tmpStatus at DEFAULT.
                    _tmpStatus = PSReminderStatus.valueOf(_tmp_5);
                } catch (Throwable ignored) {
                }
                // Arguments must follow the parameter order of the LiveChannelModelForSc
                // constructor, 29 in all. Many neighbours are Strings, so swapping two of them
                // still compiles but puts one column's value into another field.
                _result = new LiveChannelModelForSc(_tmpUid, _tmpChannelUid, _tmpConnection_id, _tmpCategory_id, _tmpChannel_count_per_group, _tmpCategory_name, _tmpNum, _tmpName, _tmpStream_type, _tmpStream_id, _tmpStream_icon, _tmpEpg_channel_id, _tmpUser_agent, _tmpAdded, _tmpCustom_sid, _tmpTv_archive, _tmpDirect_source, _tmpTv_archive_duration, _tmpParental_control, _tmpFavourite, _tmpDefault_category_index, _tmpSet_as_default, _tmpArchive, _tmpChannelarchive, _tmpProgramme_title, _tmpProgramme_desc, _tmpStart_time, _tmpEnd_time, _tmpStatus);
            } else {
                // No matching row gives null rather than an exception, so callers must check for
                // it before use.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed first, so the pooled RoomSQLiteQuery goes back only after the
            // cursor that used it is done; _statement must not be bound or run after its release.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateStatus(long uid, PSReminderStatus status) {
        // As in the reads, this check stops the blocking write from running inside a suspending
        // transaction. It comes before the statement is acquired, so nothing needs handing back if
        // it throws.
        this.__db.assertNotSuspendingTransaction();
        // _stmt comes from __preparedStmtOfUpdateStatus and goes back to the same object in the
        // finally block, on success or failure. It must not be touched after that.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateStatus.acquire();
        // The status is stored as its enum constant name. The read paths parse it back with
        // PSReminderStatus.valueOf, so renaming a constant makes rows written under the old name
        // read back as DEFAULT. A null status throws NullPointerException here, before anything is
        // bound.
        final String val = status.name();
        if (val == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, val);
        }
        // Position 1 takes the status name and position 2 the uid; the statement's placeholders
        // must keep that order.
        _stmt.bindLong(2, uid);
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped, while endTransaction
        // and the hand-back of _stmt in the finally block
        // still run.
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns how many rows changed, and that count is dropped here; a
            // uid with no row changes nothing and raises no error.
            _stmt.executeUpdateDelete();
            // endTransaction commits the update only because this call marked the transaction
            // successful; without it, the change would be rolled back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release comes after endTransaction, so the shared statement is returned only once
            // the transaction that used it has closed.
            this.__preparedStmtOfUpdateStatus.release(_stmt);
        }
    }

    /**
     * Returns only the key of the first matching entry, skipping the 29-column mapping that the
     * full lookups perform.
     */
    @Override
    public long findUid(long connectionId, String streamId, String programmeTitle, long startTime, long endTime) {
        // Same five-value exact match as findScheduledProgramme, but only the uid column is
        // selected.
        final String _sql = "SELECT uid From LiveChannelModelForSc WHERE connection_id = ? AND stream_id = ? AND programme_title = ? AND start_time = ? AND end_time = ?";
        // Five placeholders again, bound below in the same order as in findScheduledProgramme.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        _statement.bindLong(1, connectionId);
        if (streamId == null) {
            // A null streamId or programmeTitle is bound as NULL and can never match, so such a
            // call always returns 0.
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, streamId);
        }
        if (programmeTitle == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, programmeTitle);
        }
        _statement.bindLong(4, startTime);
        _statement.bindLong(5, endTime);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final long _result;
            // Only the first row is read. If several entries share all five values, which uid
            // comes back depends on the database's row order, since there is no ORDER BY.
            if (_cursor.moveToFirst()) {
                // Column 0 is uid, the only column in the SELECT list.
                _result = _cursor.getLong(0);
            } else {
                // 0 is returned when nothing matches, so a caller cannot tell a missing row from a
                // row whose uid is 0.
                _result = 0;
            }
            return _result;
        } finally {
            // Same close-then-release order as the other reads, so the pooled query goes back only
            // after its cursor is closed.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the shared delete statement with channelUid as its one argument, inside a transaction
     * of its own.
     */
    @Override
    public void deleteByChannelUid(long channelUid) {
        this.__db.assertNotSuspendingTransaction();
        // Same pattern as updateStatus: the statement is taken from
        // __preparedStmtOfDeleteByChannelUid and handed back in the finally block.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByChannelUid.acquire();
        // channelUid is the only parameter, at position 1.
        _stmt.bindLong(1, channelUid);
        // The transaction opens only after the statement is bound, so binding cannot leave a
        // transaction open.
        this.__db.beginTransaction();
        try {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped, while endTransaction
            // and the hand-back still run.
            _stmt.executeUpdateDelete();
            // Without this call, endTransaction would roll the delete back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Handing the statement back lets the next deleteByChannelUid call reuse it instead of
            // compiling the DELETE again.
            this.__preparedStmtOfDeleteByChannelUid.release(_stmt);
        }
    }

    /**
     * Writes one entry through the insertion adapter. The generated key is not returned, so a
     * caller that needs it can look it up with findUid using the same five values.
     */
    @Override
    public void insert(LiveChannelModelForSc channel) {
        // The suspending-transaction check runs before the transaction opens, so a failed check
        // leaves no transaction open.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // No statement is bound here; the whole row goes to
            // __insertionAdapterOfLiveChannelModelForSc. If that call throws, setTransactionSuccessful is skipped and endTransaction
            // still runs.
            this.__insertionAdapterOfLiveChannelModelForSc.insert(channel);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the same row that findScheduledProgramme would return for equal arguments, using the
     * same bind order and column mapping.
     */
    @Override
    public LiveChannelModelForSc findProgramme(long connectionId, String streamId, String programmeTitle, long startTime, long endTime) {
        // Same filter and exact-match rules as findScheduledProgramme; the SQL text differs only
        // in spacing and keyword case, which SQL ignores.
        final String _sql = "SELECT * FROM LiveChannelModelForSc WHERE connection_id =? AND stream_id =? AND programme_title = ? AND start_time = ? AND end_time = ?";
        // 5 is the number of ? placeholders, bound below in the same order as in
        // findScheduledProgramme.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        _statement.bindLong(1, connectionId);
        if (streamId == null) {
            // A null streamId bound as NULL matches nothing, so the method then returns null.
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, streamId);
        }
        if (programmeTitle == null) {
            // programmeTitle follows the same null rule as streamId.
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, programmeTitle);
        }
        _statement.bindLong(4, startTime);
        _statement.bindLong(5, endTime);
        // Checked after binding but before the query, as in findScheduledProgramme; binding
        // touches only the in-memory statement.
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // A column removed from the table makes this lookup throw IllegalArgumentException
            // before any row is read, in all three read methods alike.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfChannelUid = CursorUtil.getColumnIndexOrThrow(_cursor, "channelUid");
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
            final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
            final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
            final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
            final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
            final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
            final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
            final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
            final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
            final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
            final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
            final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
            final int _cursorIndexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
            final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
            final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final LiveChannelModelForSc _result;
            // Only the first matching row is read; an empty result returns null.
            if (_cursor.moveToFirst()) {
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final long _tmpChannelUid;
                _tmpChannelUid = _cursor.getLong(_cursorIndexOfChannelUid);
                final long _tmpConnection_id;
                // Always equals the connectionId argument, since the row matched on it.
                _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
                final String _tmpCategory_id;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategory_id = null;
                } else {
                    _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final int _tmpChannel_count_per_group;
                _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                final String _tmpCategory_name;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategory_name = null;
                } else {
                    _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final long _tmpNum;
                _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpStream_type;
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _tmpStream_type = null;
                } else {
                    _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
                }
                final String _tmpStream_id;
                if (_cursor.isNull(_cursorIndexOfStreamId)) {
                    _tmpStream_id = null;
                } else {
                    // Matches streamId exactly and is never null here, as in
                    // findScheduledProgramme.
                    _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
                }
                final String _tmpStream_icon;
                if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                    _tmpStream_icon = null;
                } else {
                    _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
                }
                final String _tmpEpg_channel_id;
                if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    _tmpEpg_channel_id = null;
                } else {
                    _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
                }
                final String _tmpUser_agent;
                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                    _tmpUser_agent = null;
                } else {
                    _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
                }
                final String _tmpAdded;
                if (_cursor.isNull(_cursorIndexOfAdded)) {
                    _tmpAdded = null;
                } else {
                    // added is passed on as the stored text, with no conversion to a number or a
                    // date.
                    _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                }
                final String _tmpCustom_sid;
                if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                    _tmpCustom_sid = null;
                } else {
                    _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
                }
                final String _tmpTv_archive;
                if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                    _tmpTv_archive = null;
                } else {
                    _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
                }
                final String _tmpDirect_source;
                if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                    _tmpDirect_source = null;
                } else {
                    _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
                }
                final String _tmpTv_archive_duration;
                if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                    _tmpTv_archive_duration = null;
                } else {
                    _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                }
                final boolean _tmpParental_control;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
                _tmpParental_control = _tmp != 0;
                final boolean _tmpFavourite;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                _tmpFavourite = _tmp_1 != 0;
                final int _tmpDefault_category_index;
                _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                final boolean _tmpSet_as_default;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                _tmpSet_as_default = _tmp_2 != 0;
                final boolean _tmpArchive;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
                _tmpArchive = _tmp_3 != 0;
                final boolean _tmpChannelarchive;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive);
                _tmpChannelarchive = _tmp_4 != 0;
                final String _tmpProgramme_title;
                if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                    _tmpProgramme_title = null;
                } else {
                    _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
                }
                final String _tmpProgramme_desc;
                if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                    _tmpProgramme_desc = null;
                } else {
                    _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
                }
                final long _tmpStart_time;
                _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
                final long _tmpEnd_time;
                // Equal to endTime, since end_time is one of the five matched values.
                _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
                // DEFAULT stays when the status column is NULL or holds a name that valueOf does
                // not accept.
                PSReminderStatus _tmpStatus = PSReminderStatus.DEFAULT;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
                }
                // Unknown or unreadable values fall back to DEFAULT.
                try {
                    _tmpStatus = PSReminderStatus.valueOf(_tmp_5);
                } catch (Throwable ignored) {
                }
                // Argument order must follow the LiveChannelModelForSc constructor, as in
                // findScheduledProgramme.
                _result = new LiveChannelModelForSc(_tmpUid, _tmpChannelUid, _tmpConnection_id, _tmpCategory_id, _tmpChannel_count_per_group, _tmpCategory_name, _tmpNum, _tmpName, _tmpStream_type, _tmpStream_id, _tmpStream_icon, _tmpEpg_channel_id, _tmpUser_agent, _tmpAdded, _tmpCustom_sid, _tmpTv_archive, _tmpDirect_source, _tmpTv_archive_duration, _tmpParental_control, _tmpFavourite, _tmpDefault_category_index, _tmpSet_as_default, _tmpArchive, _tmpChannelarchive, _tmpProgramme_title, _tmpProgramme_desc, _tmpStart_time, _tmpEnd_time, _tmpStatus);
            } else {
                // Null when no stored entry has all five values.
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every path, including when mapping the row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists every entry stored for one connection, mapped exactly as in the single-row lookups,
     * into a new ArrayList.
     */
    @Override
    public ArrayList<LiveChannelModelForSc> getAllForConnection(long connectionId) {
        // Every row for the connection is returned, in whatever order the database yields them,
        // since there is no ORDER BY.
        final String _sql = "SELECT * From LiveChannelModelForSc WHERE connection_id = ?";
        // 1 matches the single ? in _sql; changing the WHERE clause means changing this count and
        // the binds below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, connectionId);
        // Same suspending-transaction check as the other reads, made before the cursor opens.
        this.__db.assertNotSuspendingTransaction();
        // The cursor covers every matching row, and the loop below walks it once.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are resolved once for the whole result, not per row, so the loop
            // only reads values.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfChannelUid = CursorUtil.getColumnIndexOrThrow(_cursor, "channelUid");
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
            final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
            final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
            final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
            final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
            final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
            final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
            final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
            final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
            final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
            final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
            final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
            final int _cursorIndexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
            final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
            final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // getCount only sets the initial capacity. A connection with no rows gives an empty
            // list, never null.
            final ArrayList<LiveChannelModelForSc> _result = new ArrayList<>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on it and no
            // row is skipped.
            while (_cursor.moveToNext()) {
                // _item is built new for each row, so no two entries in _result share an object.
                final LiveChannelModelForSc _item;
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final long _tmpChannelUid;
                _tmpChannelUid = _cursor.getLong(_cursorIndexOfChannelUid);
                final long _tmpConnection_id;
                // Always equals connectionId, since that is the only filter.
                _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
                final String _tmpCategory_id;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategory_id = null;
                } else {
                    _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final int _tmpChannel_count_per_group;
                _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                final String _tmpCategory_name;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategory_name = null;
                } else {
                    _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final long _tmpNum;
                _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpStream_type;
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _tmpStream_type = null;
                } else {
                    _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
                }
                final String _tmpStream_id;
                if (_cursor.isNull(_cursorIndexOfStreamId)) {
                    _tmpStream_id = null;
                } else {
                    // Unlike the five-value lookups, stream_id is not filtered here, so a NULL
                    // stream_id is possible and arrives as Java null.
                    _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
                }
                final String _tmpStream_icon;
                if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                    _tmpStream_icon = null;
                } else {
                    _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
                }
                final String _tmpEpg_channel_id;
                if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    _tmpEpg_channel_id = null;
                } else {
                    _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
                }
                final String _tmpUser_agent;
                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                    _tmpUser_agent = null;
                } else {
                    _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
                }
                final String _tmpAdded;
                if (_cursor.isNull(_cursorIndexOfAdded)) {
                    _tmpAdded = null;
                } else {
                    _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                }
                final String _tmpCustom_sid;
                if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                    _tmpCustom_sid = null;
                } else {
                    _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
                }
                final String _tmpTv_archive;
                if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                    _tmpTv_archive = null;
                } else {
                    // tv_archive is kept as text here, while archive and channelarchive below
                    // become booleans.
                    _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
                }
                final String _tmpDirect_source;
                if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                    _tmpDirect_source = null;
                } else {
                    _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
                }
                final String _tmpTv_archive_duration;
                if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                    _tmpTv_archive_duration = null;
                } else {
                    _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                }
                final boolean _tmpParental_control;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
                _tmpParental_control = _tmp != 0;
                final boolean _tmpFavourite;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                _tmpFavourite = _tmp_1 != 0;
                final int _tmpDefault_category_index;
                _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                final boolean _tmpSet_as_default;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                _tmpSet_as_default = _tmp_2 != 0;
                final boolean _tmpArchive;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
                _tmpArchive = _tmp_3 != 0;
                final boolean _tmpChannelarchive;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive);
                _tmpChannelarchive = _tmp_4 != 0;
                final String _tmpProgramme_title;
                if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                    _tmpProgramme_title = null;
                } else {
                    // programme_title may be null in this list, since nothing here requires a
                    // match on it.
                    _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
                }
                final String _tmpProgramme_desc;
                if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                    _tmpProgramme_desc = null;
                } else {
                    _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
                }
                final long _tmpStart_time;
                // start_time and end_time are returned as stored, and the rows are not sorted by
                // them, so a caller that needs time order must sort the list.
                _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
                final long _tmpEnd_time;
                _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
                // Reset to DEFAULT for every row, so a bad status on one row never carries over
                // from the row before.
                PSReminderStatus _tmpStatus = PSReminderStatus.DEFAULT;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
                }
                // Unknown or unreadable values fall back to DEFAULT.
                try {
                    // A row whose status text is not an exact constant name still lands in the
                    // list, with DEFAULT, rather than being dropped.
                    _tmpStatus = PSReminderStatus.valueOf(_tmp_5);
                } catch (Throwable ignored) {
                }
                // Argument order must follow the LiveChannelModelForSc constructor, as in
                // findScheduledProgramme.
                _item = new LiveChannelModelForSc(_tmpUid, _tmpChannelUid, _tmpConnection_id, _tmpCategory_id, _tmpChannel_count_per_group, _tmpCategory_name, _tmpNum, _tmpName, _tmpStream_type, _tmpStream_id, _tmpStream_icon, _tmpEpg_channel_id, _tmpUser_agent, _tmpAdded, _tmpCustom_sid, _tmpTv_archive, _tmpDirect_source, _tmpTv_archive_duration, _tmpParental_control, _tmpFavourite, _tmpDefault_category_index, _tmpSet_as_default, _tmpArchive, _tmpChannelarchive, _tmpProgramme_title, _tmpProgramme_desc, _tmpStart_time, _tmpEnd_time, _tmpStatus);
                // Appended in cursor order, so the list keeps the order the database returned.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on every path, so a failure partway through the loop still closes the cursor
            // and releases the statement.
            _cursor.close();
            _statement.release();
        }
    }
}
