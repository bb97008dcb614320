/*
 * When call runs, it inserts one RefreshDataModel through the DAO's insertion adapter inside a
 * database transaction and returns the new row id from insertAndReturnId.
 */
package app.channels.db;

import androidx.room.RoomDatabase;

import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel;

import java.util.concurrent.Callable;

public final class InsertRefreshDataCallable implements Callable<Long> {
    public final RefreshDataDaoImpl dao;
    public final RefreshDataModel model;

    public InsertRefreshDataCallable(RefreshDataDaoImpl refreshDataDao, RefreshDataModel refreshDataModel) {
        this.dao = refreshDataDao;
        this.model = refreshDataModel;
    }

    @Override
    public final Long call() {
        RoomDatabase database = this.dao.__db;
        database.beginTransaction();
        try {
            long id = this.dao.__insertionAdapterOfRefreshDataModel.insertAndReturnId(this.model);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }
}
