/*
 * Implements RefreshDataDao on Room by hand. Reads build a RoomSQLiteQuery, bind the keys and map
 * cursor rows to RefreshDataModel inside CoroutinesRoom.execute. Writes go through callables that
 * get the insert adapter or the shared update statement. updateAndInsertRefreshData wraps the
 * interface's default body in withTransaction, so its lookup and its insert or update see one
 * consistent state. The helper fields are created once in the constructor and shared by every
 * call.
 */
package app.channels.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel;
import com.dorvobex.purplesdk.sdknums.PSStreamType;

import converters.ConnectionTypeConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for RefreshDataModel rows, keyed by connection and stream type. Stream types are stored
 * as enum names through ConnectionTypeConverters.
 */
public final class RefreshDataDaoImpl implements RefreshDataDao {
    /**
     * One shared database for every read, write and transaction below.
     */
    public final RoomDatabase __db;
    public final RefreshDataInsertAdapter __insertionAdapterOfRefreshDataModel;
    /**
     * One compiled UPDATE, reused across calls instead of compiling new SQL each time.
     */
    public final RefreshUpdateStatement __preparedStmtOfUpdateCountAndTime;
    /**
     * Kept as a field, but the reads below call the static ConnectionTypeConverters.toStreamType.
     */
    public final ConnectionTypeConverters streamTypeConverter = new ConnectionTypeConverters();

    /**
     * Every helper gets the same PSDatabase, so the adapter, the update statement and the reads
     * share one database and its transactions.
     */
    public RefreshDataDaoImpl(PSDatabase pSDatabase) {
        this.__db = pSDatabase;
        this.__insertionAdapterOfRefreshDataModel = new RefreshDataInsertAdapter(this, pSDatabase);
        this.__preparedStmtOfUpdateCountAndTime = new RefreshUpdateStatement(pSDatabase);
    }

    /**
     * Only updateAndInsertRefreshData calls this, so the default body always runs inside that
     * transaction.
     */
    private Object upsertRefreshDataBody(RefreshDataModel refreshDataModel, Continuation continuation) {
        // Passes this DAO as the receiver, so the body's lookup, insert and update calls land on
        // the overriding methods of this class.
        return RefreshDataDao.DefaultImpls.updateAndInsertRefreshData(this, refreshDataModel, continuation);
    }

    // Runs the interface's default implementation inside a database transaction.
    @Override
    public final Object updateAndInsertRefreshData(final RefreshDataModel refreshDataModel, Continuation<? super Unit> continuation) {
        // The lambda receives the transaction's continuation, and passing it on keeps the body's
        // suspend calls inside the transaction. A throw anywhere in the body rolls back, so no
        // half-done upsert is kept.
        return RoomDatabaseKt.withTransaction(this.__db, transactionContinuation -> upsertRefreshDataBody(refreshDataModel, transactionContinuation), continuation);
    }

    @Override
    public final Object getByConnectionId(Long connectionId, Continuation<? super List<RefreshDataModel>> continuation) {
        // A null connectionId binds NULL. Since connectionId = NULL never matches in SQL, the
        // result is then an empty list.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From RefreshDataModel WHERE connectionId = ?", 1);
        if (connectionId == null) {
            query.bindNull(1);
        } else {
            // bindLong unboxes connectionId, and the null check above keeps a null from throwing
            // here.
            query.bindLong(1, connectionId);
        }
        // With false the read is not wrapped in a transaction. The cancellation signal lets a
        // cancelled coroutine stop the query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<RefreshDataModel>>() {
            @Override
            public final List<RefreshDataModel> call() {
                // The query is released in the finally block below, so this callable must not be
                // run twice.
                Cursor cursor = DBUtil.query(RefreshDataDaoImpl.this.__db, query, false, null);
                try {
                    // getColumnIndexOrThrow throws if the result has no column of that name. A
                    // renamed column therefore shows up as an error rather than as wrong data.
                    int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int countColumn = CursorUtil.getColumnIndexOrThrow(cursor, "count");
                    // The list is sized to the row count up front. With no rows the loop is
                    // skipped and an empty list comes back.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(uidColumn);
                        long rowConnectionId = cursor.getLong(connectionIdColumn);
                        // The converter turns stream_type text back into a PSStreamType. count
                        // stays null when the column is NULL, unlike the long columns, which read
                        // NULL as 0.
                        String streamTypeName = cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn);
                        RefreshDataDaoImpl.this.streamTypeConverter.getClass();
                        // Arguments go in the order uid, connectionId, stream type, created_at,
                        // updated_at, count.
                        list.add(new RefreshDataModel(uid, rowConnectionId, ConnectionTypeConverters.toStreamType(streamTypeName), cursor.getLong(createdAtColumn), cursor.getLong(updatedAtColumn), cursor.isNull(countColumn) ? null : Integer.valueOf(cursor.getInt(countColumn))));
                    }
                    return list;
                } finally {
                    // The cursor is closed first, then the query goes back to Room's shared pool.
                    // Both happen even if mapping throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insert(RefreshDataModel refreshDataModel, Continuation continuation) {
        // Writes pass true so Room runs them on its transaction path. The callable also opens its
        // own transaction.
        return CoroutinesRoom.execute(this.__db, true, new InsertRefreshDataCallable(this, refreshDataModel), continuation);
    }

    @Override
    public final Object updateCountAndTime(Long connectionId, PSStreamType streamType, Integer count, Long updatedTime, Continuation<? super Unit> continuation) {
        // The callable binds updatedTime, count, connectionId and streamType as placeholders 1 to 4, in
        // that order. This differs from this method's parameter order, so keep it aligned with the
        // update statement's SQL.
        return CoroutinesRoom.execute(this.__db, true, new UpdateRefreshCountCallable(this, updatedTime, count, connectionId, streamType), continuation);
    }

    @Override
    public final Object getByConnectionAndStreamType(Long connectionId, PSStreamType streamType, Continuation<? super RefreshDataModel> continuation) {
        // If either key is null it binds NULL, which matches no row, so the result is null.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From RefreshDataModel WHERE connectionId = ? AND stream_type = ?", 2);
        if (connectionId == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, connectionId);
        }
        String typeName = null;
        if (streamType == null) {
            query.bindNull(2);
        } else {
            this.streamTypeConverter.getClass();
            // The enum's name() is the bound text. Renaming a PSStreamType constant would stop
            // rows stored under the old name from matching.
            typeName = streamType.name();
            if (typeName == null) {
                query.bindNull(2);
            } else {
                query.bindString(2, typeName);
            }
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<RefreshDataModel>() {
            @Override
            public final RefreshDataModel call() {
                Cursor cursor = DBUtil.query(RefreshDataDaoImpl.this.__db, query, false, null);
                try {
                    int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int countColumn = CursorUtil.getColumnIndexOrThrow(cursor, "count");
                    RefreshDataModel refreshDataModel = null;
                    // Only the first row is mapped. Further matches are ignored, and no match
                    // returns null.
                    if (cursor.moveToFirst()) {
                        long uid = cursor.getLong(uidColumn);
                        long rowConnectionId = cursor.getLong(connectionIdColumn);
                        String streamTypeName = cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn);
                        RefreshDataDaoImpl.this.streamTypeConverter.getClass();
                        refreshDataModel = new RefreshDataModel(uid, rowConnectionId, ConnectionTypeConverters.toStreamType(streamTypeName), cursor.getLong(createdAtColumn), cursor.getLong(updatedAtColumn), cursor.isNull(countColumn) ? null : Integer.valueOf(cursor.getInt(countColumn)));
                    }
                    return refreshDataModel;
                } finally {
                    // Runs even when mapping throws, so the pooled query is returned on every
                    // path.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
