/*
 * Lets the DAO run one write as a Callable. It reads the shared statement and the database
 * straight from ConnectionInfoDaoImpl's fields.
 */
package app.channels.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Binds the uid to the mark-deleted statement and runs it in one transaction.
 */
public final class MarkDeletedFromServerCallable implements Callable<Unit> {
    public final ConnectionInfoDaoImpl dao;
    public final long uid;

    public MarkDeletedFromServerCallable(ConnectionInfoDaoImpl dao, long uid) {
        this.dao = dao;
        this.uid = uid;
    }

    @Override
    public final Unit call() {
        // acquire() takes the DAO's shared statement, and the release() in finally hands it back.
        // Without that, later acquires would have to compile a new statement.
        final SupportSQLiteStatement stmt = dao.markDeletedFromServerStatement.acquire();
        stmt.bindLong(1, uid);
        dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            // The statement is released only after endTransaction, once the write has committed or
            // rolled back.
            dao.markDeletedFromServerStatement.release(stmt);
        }
    }
}
