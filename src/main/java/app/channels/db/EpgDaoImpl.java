/*
 * Reads and writes EPGModel rows through Room as suspendable calls. Each method builds a Callable
 * and hands it to CoroutinesRoom.execute together with the caller's Continuation, so callers
 * suspend while Room runs the work. The five writes run inside an explicit begin,
 * setTransactionSuccessful, end sequence and use the adapters and shared statements built once in
 * the constructor. The reads acquire a pooled RoomSQLiteQuery, bind its parameters on the calling
 * thread, then map cursor rows to EPGModel inside the callable. Each callable written out here
 * frees its cursor or statement in a finally block.
 */
package app.channels.db;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EpgDaoImpl implements EpgDao {
    /**
     * Every callable below uses this one database for its transactions and for DBUtil.query.
     */
    public final RoomDatabase database;
    public final EpgModelInsertAdapter insertionAdapter;
    public final EpgUpdateAdapter updateAdapter;
    /**
     * Shared statements are compiled once and handed out through acquire and release. Each delete
     * acquires one per call and must release it, which the finally blocks do after the transaction
     * has ended.
     */
    public final EpgDeleteAllStatement deleteAllStatement;
    public final EpgDeleteByConnectionStatement deleteByConnectionStatement;

    /**
     * All five helpers are bound to the same PSDatabase, so a transaction opened on database also
     * covers the statements and adapters they run.
     */
    public EpgDaoImpl(PSDatabase pSDatabase) {
        this.database = pSDatabase;
        this.insertionAdapter = new EpgModelInsertAdapter(pSDatabase);
        this.updateAdapter = new EpgUpdateAdapter(pSDatabase);
        this.deleteAllStatement = new EpgDeleteAllStatement(pSDatabase);
        this.deleteByConnectionStatement = new EpgDeleteByConnectionStatement(pSDatabase);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // The value true makes Room run the callable on its transaction dispatcher. The callable
        // still opens its own transaction on the database.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                // The statement is acquired before the transaction begins and released only after
                // endTransaction, so this call owns it for the whole write.
                SupportSQLiteStatement statement = EpgDaoImpl.this.deleteAllStatement.acquire();
                EpgDaoImpl.this.database.beginTransaction();
                try {
                    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                    // endTransaction in the finally block rolls the delete back. The exception
                    // then reaches the caller through the continuation.
                    statement.executeUpdateDelete();
                    EpgDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EpgDaoImpl.this.database.endTransaction();
                    EpgDaoImpl.this.deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteByConnectionId(final long connectionId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                SupportSQLiteStatement statement = EpgDaoImpl.this.deleteByConnectionStatement.acquire();
                // Placeholders are 1-based, so the shared statement's first placeholder receives
                // connectionId. For example, connectionId 7 runs the statement with 7 in that
                // slot.
                statement.bindLong(1, connectionId);
                EpgDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    EpgDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EpgDaoImpl.this.database.endTransaction();
                    EpgDaoImpl.this.deleteByConnectionStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public final Object getAll(Continuation<? super List<EPGModel>> continuation) {
        // The query is taken from Room's query pool with zero arguments. It is released in the
        // callable's finally block rather than here, because the callable runs later.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * From EPGModel ", 0);
        // The value false means no transaction. createCancellationSignal lets Room cancel the
        // running query when the coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                Cursor cursor = DBUtil.query(EpgDaoImpl.this.database, statement, false, null);
                try {
                    // Column indexes are looked up by name once per query, so the column order of
                    // SELECT * does not matter. getColumnIndexOrThrow throws
                    // IllegalArgumentException if a column such as end_time is absent.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
                    // The list is sized to the row count up front. An empty table gives an empty
                    // list, never null.
                    ArrayList epgModels = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only epg_channel_id and programme_title are null-checked and may come
                        // back null. uid, connectionId, start_time and end_time are read with
                        // getLong without a check.
                        epgModels.add(new EPGModel(cursor.getLong(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.getLong(columnIndexOrThrow5), cursor.getLong(columnIndexOrThrow6)));
                    }
                    return epgModels;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getByChannelAndStartTime(final long startTime, final String channelId, Continuation continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * From EPGModel WHERE epg_channel_id = ? AND start_time= ?", 2);
        // A null channelId binds NULL, so the predicate becomes epg_channel_id = NULL. That is
        // never true in SQL, so no row matches, not even rows whose channel is NULL.
        if (channelId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, channelId);
        }
        statement.bindLong(2, startTime);
        // Binding has already happened on the calling thread, so the lookup callable receives a
        // query that is ready to run.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new EpgModelLookupCallable(this, statement), continuation);
    }

    @Override
    public final Object getByChannelInRange(String channelId, long rangeStart, long rangeEnd, Continuation<? super List<EPGModel>> continuation) {
        // BETWEEN includes both ends. For example, rangeStart=1000 and rangeEnd=2000 match start_time 1000, 1500
        // and 2000. If rangeStart is greater than rangeEnd, no row matches.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * From EPGModel WHERE epg_channel_id = ? AND start_time BETWEEN ? AND ? ", 3);
        // The same null rule applies here: a null channelId binds NULL, and the equality test then
        // matches nothing, whatever the range.
        if (channelId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, channelId);
        }
        statement.bindLong(2, rangeStart);
        statement.bindLong(3, rangeEnd);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                // Rows are mapped exactly as in getAll. Only the SQL and its three bound values
                // differ.
                Cursor cursor = DBUtil.query(EpgDaoImpl.this.database, statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
                    ArrayList epgModels = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        epgModels.add(new EPGModel(cursor.getLong(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.getLong(columnIndexOrThrow5), cursor.getLong(columnIndexOrThrow6)));
                    }
                    return epgModels;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getFirstTen(Continuation<? super List<EPGModel>> continuation) {
        // Without ORDER BY, SQLite decides which ten rows come back. A table with fewer than ten
        // rows returns all of them.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * From EPGModel LIMIT 10", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                Cursor cursor = DBUtil.query(EpgDaoImpl.this.database, statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
                    ArrayList epgModels = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        epgModels.add(new EPGModel(cursor.getLong(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.getLong(columnIndexOrThrow5), cursor.getLong(columnIndexOrThrow6)));
                    }
                    return epgModels;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getLatest(Continuation<? super EPGModel> continuation) {
        // Sorting by uid descending picks the row with the largest uid. For example, among uids 3,
        // 9 and 5 it returns 9.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * From EPGModel order by uid desc LIMIT 1", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                Cursor cursor = DBUtil.query(EpgDaoImpl.this.database, statement, false, null);
                // ePGModel stays null when the table is empty, because moveToFirst then returns
                // false. Callers must handle a null result.
                EPGModel ePGModel = null;
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
                    // A single moveToFirst replaces the loop because LIMIT 1 yields at most one
                    // row.
                    if (cursor.moveToFirst()) {
                        ePGModel = new EPGModel(cursor.getLong(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.getLong(columnIndexOrThrow5), cursor.getLong(columnIndexOrThrow6));
                    }
                    return ePGModel;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insert(final EPGModel ePGModel, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                EpgDaoImpl.this.database.beginTransaction();
                try {
                    // The adapter runs inside an explicit transaction, so a failed insert is
                    // undone by endTransaction instead of being committed.
                    EpgDaoImpl.this.insertionAdapter.insert(ePGModel);
                    EpgDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EpgDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertAll(final List<EPGModel> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                EpgDaoImpl.this.database.beginTransaction();
                try {
                    // The whole list goes in inside one transaction. If any element fails,
                    // setTransactionSuccessful is never reached, and endTransaction discards the
                    // rows already inserted from this list.
                    EpgDaoImpl.this.insertionAdapter.insert(list);
                    EpgDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EpgDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object update(final EPGModel ePGModel, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                EpgDaoImpl.this.database.beginTransaction();
                try {
                    // The model is handed to the update adapter. The transaction commits only if
                    // handle returns without throwing.
                    EpgDaoImpl.this.updateAdapter.handle(ePGModel);
                    EpgDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EpgDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
