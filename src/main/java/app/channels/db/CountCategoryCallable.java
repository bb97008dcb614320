/*
 * Runs a prepared counting query through the database of the given VodDaoImpl and yields its first
 * column as a Long, for code that expects a Callable.
 */
package app.channels.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Reads the single number of a COUNT query, 0 when no row comes back, then closes the cursor and
 * releases the query.
 */
public final class CountCategoryCallable implements Callable<Long> {
    public final VodDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public CountCategoryCallable(VodDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Long call() {
        Cursor cursor = DBUtil.query(dao.__db, statement, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            // Releasing the query here ends its use, so each instance serves one call().
            statement.release();
        }
    }
}
