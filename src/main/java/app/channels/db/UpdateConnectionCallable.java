/*
 * Writes a changed ConnectionInfoModel through the update adapter of ConnectionInfoDaoImpl when
 * call() runs. It takes the database from the same DAO, so the adapter writes inside that
 * database's transaction.
 */
package app.channels.db;

import androidx.room.RoomDatabase;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateConnectionCallable implements Callable<Unit> {
    public final ConnectionInfoDaoImpl dao;
    public final ConnectionInfoModel connectionInfo;

    public UpdateConnectionCallable(ConnectionInfoDaoImpl connectionInfoDaoImpl, ConnectionInfoModel connectionInfoModel) {
        this.dao = connectionInfoDaoImpl;
        this.connectionInfo = connectionInfoModel;
    }

    @Override
    public final Unit call() {
        RoomDatabase database = this.dao.database;
        // The write runs inside a transaction. If the adapter call throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        database.beginTransaction();
        try {
            // The adapter decides from the given model which row is changed; this class passes the
            // model on unchanged.
            this.dao.updateAdapter.handle(this.connectionInfo);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
