/*
 * Inserts a RefreshDataModel row through Room's insertion adapter. createQuery gives the SQL, and
 * bind fills its six placeholders for each entity. The constructor also keeps the owning DAO.
 */
package app.channels.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel;
import com.dorvobex.purplesdk.sdknums.PSStreamType;

public final class RefreshDataInsertAdapter extends EntityInsertionAdapter<RefreshDataModel> {
    public final RefreshDataDaoImpl dao;

    public RefreshDataInsertAdapter(RefreshDataDaoImpl refreshDao, PSDatabase pSDatabase) {
        super(pSDatabase);
        this.dao = refreshDao;
    }

    @Override
    public final String createQuery() {
        // nullif stores a uid of 0 as NULL. OR ABORT ends the statement on a constraint conflict.
        return "INSERT OR ABORT INTO `RefreshDataModel` (`uid`,`connectionId`,`stream_type`,`created_at`,`updated_at`,`count`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSqliteStatement, RefreshDataModel model) {
        supportSqliteStatement.bindLong(1, model.getUid());
        supportSqliteStatement.bindLong(2, model.getConnectionId());
        PSStreamType type = model.getStreamType();
        // The stream type is stored by its enum name
        String name = type.name();
        if (name == null) {
            supportSqliteStatement.bindNull(3);
        } else {
            supportSqliteStatement.bindString(3, name);
        }
        // Creation and update times are bound as raw longs.
        supportSqliteStatement.bindLong(4, model.getCreated_at());
        supportSqliteStatement.bindLong(5, model.getUpdated_at());
        // count is a boxed Integer: null becomes SQL NULL, and otherwise its int value is widened
        // to long, so a count of 5 binds 5.
        if (model.getCount() == null) {
            supportSqliteStatement.bindNull(6);
        } else {
            supportSqliteStatement.bindLong(6, model.getCount().intValue());
        }
    }
}
