package app.channels.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdknums.PSStreamType;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the refresh-data update with four bound values. Null Long, Integer or stream type values
 * bind as SQL NULL, and a stream type binds as its enum name.
 */
public final class UpdateRefreshCountCallable implements Callable<Unit> {
    public final RefreshDataDao dao;
    public final Long connectionId;
    public final Integer count;
    public final Long uid;
    public final PSStreamType streamType;

    public UpdateRefreshCountCallable(RefreshDataDao refreshDataDao, Long connectionId, Integer count, Long uid, PSStreamType streamType) {
        this.dao = refreshDataDao;
        this.connectionId = connectionId;
        this.count = count;
        this.uid = uid;
        this.streamType = streamType;
    }

    @Override
    public final Unit call() {
        RefreshUpdateStatement refreshUpdateStatement = this.dao.__updateAdapterOfRefreshDataModel;
        SupportSQLiteStatement statement = refreshUpdateStatement.acquire();
        Long connectionIdValue = this.connectionId;
        if (connectionIdValue == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, connectionIdValue);
        }
        Integer countValue = this.count;
        if (countValue == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, countValue.intValue());
        }
        Long uidValue = this.uid;
        if (uidValue == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, uidValue);
        }
        PSStreamType streamTypeValue = this.streamType;
        String typeName = null;
        if (streamTypeValue != null) {
            this.dao.streamTypeConverter.getClass();
            typeName = streamTypeValue.name();
        }
        if (typeName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, typeName);
        }
        // Binding happens before the transaction starts. The finally block ends the transaction
        // and then passes the statement back to refreshUpdateStatement, on success or failure.
        this.dao.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
            refreshUpdateStatement.release(statement);
        }
    }
}
