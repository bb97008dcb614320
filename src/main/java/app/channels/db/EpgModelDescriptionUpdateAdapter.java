/*
 * Writes an edited EPGModelDescription back to its row. Room's update adapter takes the SQL from
 * createQuery, then calls bind to fill the nine placeholders from the entity before the statement
 * runs. The row is chosen by uid alone, so the other columns, uid included, are overwritten with
 * the entity's values.
 */
package app.channels.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

public final class EpgModelDescriptionUpdateAdapter extends EntityDeletionOrUpdateAdapter<EPGModelDescription> {
    @Override
    public final String createQuery() {
        // OR ABORT ends this statement on a constraint conflict and undoes its own change. An
        // entity whose uid matches no row updates nothing.
        return "UPDATE OR ABORT `EPGModelDescription` SET `uid` = ?,`connectionId` = ?,`epg_channel_id` = ?,`programme_date` = ?,`start_time` = ?,`end_time` = ?,`programme_title` = ?,`programme_desc` = ? WHERE `uid` = ?";
    }

    public EpgModelDescriptionUpdateAdapter(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSqliteStatement, EPGModelDescription description) {
        // Index 1 sets uid to its own value, and the same uid is bound again at 9 for the WHERE
        // clause, so an entity with uid 42 rewrites row 42 only.
        supportSqliteStatement.bindLong(1, description.getUid());
        supportSqliteStatement.bindLong(2, description.getConnectionId());
        if (description.getEpg_channel_id() == null) {
            supportSqliteStatement.bindNull(3);
        } else {
            supportSqliteStatement.bindString(3, description.getEpg_channel_id());
        }
        if (description.getProgramme_date() == null) {
            supportSqliteStatement.bindNull(4);
        } else {
            supportSqliteStatement.bindString(4, description.getProgramme_date());
        }
        supportSqliteStatement.bindLong(5, description.getStart_time());
        supportSqliteStatement.bindLong(6, description.getEnd_time());
        if (description.getProgramme_title() == null) {
            supportSqliteStatement.bindNull(7);
        } else {
            supportSqliteStatement.bindString(7, description.getProgramme_title());
        }
        if (description.getProgramme_desc() == null) {
            supportSqliteStatement.bindNull(8);
        } else {
            supportSqliteStatement.bindString(8, description.getProgramme_desc());
        }
        // WHERE `uid` = ?
        supportSqliteStatement.bindLong(9, description.getUid());
    }
}
