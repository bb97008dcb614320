/*
 * Gathers the hand-written DAO steps into static helpers. bindAll and query turn a list of Java
 * values into bound placeholders. The read helpers wrap a cursor-reading Callable for
 * CoroutinesRoom, and write and insert run a statement or adapter inside one transaction. Each
 * helper returns what CoroutinesRoom.execute returns, so a caller passes its Continuation straight
 * through. A query built by query is released by the reader that uses it, and write releases
 * shared statements, so callers release neither themselves.
 */
package app.channels.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The steps the DAO implementations without generated bodies share: binding values in placeholder
 * order, running a read with a cancellation signal, and running a write in its own transaction.
 */
final class DaoSupport {
    /**
     * Only static helpers live here, so no instance is ever created.
     */
    private DaoSupport() {
    }

    /** Binds each value at its position: booleans as 1 or 0, enums by name, null as SQL NULL. */
    static void bindAll(SupportSQLiteProgram program, Object... values) {
        // Placeholders are numbered from 1, so value i fills placeholder i + 1; passing ("a", 5)
        // binds "a" to ?1 and 5 to ?2.
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof String) {
                program.bindString(i + 1, (String) value);
            } else if (value instanceof Enum) {
                program.bindString(i + 1, ((Enum<?>) value).name());
            } else if (value instanceof Boolean) {
                program.bindLong(i + 1, ((Boolean) value) ? 1L : 0L);
            } else {
                // Anything not matched above must be a Number, or the cast throws
                // ClassCastException. It is bound through longValue(), so Integer 5 becomes 5L.
                program.bindLong(i + 1, ((Number) value).longValue());
            }
        }
    }

    static RoomSQLiteQuery query(String sql, Object... values) {
        // The argument count comes from values.length, so the number of values passed must equal
        // the number of ? in sql.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, values.length);
        bindAll(statement, values);
        return statement;
    }

    /** Runs a reader that closes its cursor and releases its query. */
    static Object read(RoomDatabase db, Callable<?> reader, Continuation continuation) {
        // false asks execute for no wrapping transaction, as every read here does.
        return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(), reader, continuation);
    }

    /** The first row of a list reader, or null when it returns none. */
    static Object readFirst(RoomDatabase db, final Callable<?> listReader, Continuation continuation) {
        return read(db, new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // listReader must return a List, and only its first element is kept: a reader that
                // returns three rows yields the first of them.
                List<?> list = (List<?>) listReader.call();
                return list.isEmpty() ? null : list.get(0);
            }
        }, continuation);
    }

    /** The single number of a COUNT query; 0 when no row comes back. */
    static Object readCount(final RoomDatabase db, final RoomSQLiteQuery query, Continuation continuation) {
        return read(db, new Callable<Long>() {
            @Override
            public Long call() {
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
                } finally {
                    cursor.close();
                    // The query is released after one run, so a query passed to readCount or
                    // readStrings must not be run again.
                    query.release();
                }
            }
        }, continuation);
    }

    /** The first column of every row as text, null for SQL NULL. */
    static Object readStrings(final RoomDatabase db, final RoomSQLiteQuery query, Continuation continuation) {
        return read(db, new Callable<List<String>>() {
            @Override
            public List<String> call() {
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    // getCount only sizes the list; rows are still added one by one, and a query
                    // with no rows gives an empty list.
                    List<String> result = new ArrayList<String>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /** Binds the shared statement and runs it in one transaction. */
    static Object write(final RoomDatabase db, final SharedSQLiteStatement holder, Continuation continuation, final Object... values) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The compiled statement is taken first so bindAll writes this call's values into
                // it; the release in finally hands it back for the next call.
                SupportSQLiteStatement stmt = holder.acquire();
                bindAll(stmt, values);
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the change back.
                db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    holder.release(stmt);
                }
            }
        }, continuation);
    }

    /** Inserts one entity, an array or an Iterable of entities in one transaction. */
    static Object insert(final RoomDatabase db, final EntityInsertionAdapter adapter, final Object entities, Continuation continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                db.beginTransaction();
                try {
                    // Arrays are checked first, then Iterable, and a single entity last, so an
                    // entity that itself implements Iterable is inserted as a collection.
                    if (entities instanceof Object[]) {
                        adapter.insert((Object[]) entities);
                    } else if (entities instanceof Iterable) {
                        adapter.insert((Iterable) entities);
                    } else {
                        adapter.insert(entities);
                    }
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    /** A statement over the given SQL, compiled once per database and shared like Room's. */
    static SharedSQLiteStatement statement(RoomDatabase db, final String sql) {
        // Each call builds a new holder, so only callers that keep this one instance share its
        // compiled statement.
        return new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return sql;
            }
        };
    }
}
