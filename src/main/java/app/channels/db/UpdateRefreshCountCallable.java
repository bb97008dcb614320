/*
 * Executes the DAO's shared refresh update as a Callable that returns Unit. It binds updatedTime,
 * count, connectionId and the stream type's name to parameters 1 to 4, writing SQL NULL for any
 * null argument, then runs the update in a transaction. The finally block ends the transaction and
 * releases the statement even when the update throws.
 */
package app.channels.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdknums.PSStreamType;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateRefreshCountCallable implements Callable<Unit> {
    public final RefreshDataDaoImpl dao;
    public final Long updatedTime;
    public final Integer count;
    public final Long connectionId;
    public final PSStreamType streamType;

    public UpdateRefreshCountCallable(RefreshDataDaoImpl refreshDataDao, Long updatedTime, Integer count, Long connectionId, PSStreamType streamType) {
        this.dao = refreshDataDao;
        this.updatedTime = updatedTime;
        this.count = count;
        this.connectionId = connectionId;
        this.streamType = streamType;
    }

    @Override
    public final Unit call() {
        RefreshUpdateStatement refreshUpdateStatement = this.dao.__preparedStmtOfUpdateCountAndTime;
        SupportSQLiteStatement statement = refreshUpdateStatement.acquire();
        if (this.updatedTime == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, this.updatedTime);
        }
        if (this.count == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, this.count.intValue());
        }
        if (this.connectionId == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, this.connectionId);
        }
        // A stream type is bound by its enum constant name. Calling getClass on the converter only
        // makes the call fail fast if that field is null.
        String typeName = null;
        if (this.streamType != null) {
            this.dao.streamTypeConverter.getClass();
            typeName = this.streamType.name();
        }
        if (typeName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, typeName);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the update back.
        this.dao.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
            // Releasing the statement after the transaction has ended lets the next update acquire
            // the shared statement again.
            refreshUpdateStatement.release(statement);
        }
    }
}
