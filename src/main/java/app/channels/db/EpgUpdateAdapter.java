/*
 * Binds an EPGModel to Room's update statement, overwriting uid, connectionId, channel id, title
 * and start and end times on the row whose uid matches. Bind positions 1 to 7 must follow the
 * placeholder order in createQuery, so a change to the SQL needs the same change in bind.
 */
package app.channels.db;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EpgUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSqliteStatement, Object entity) {
        // An entity that is not an EPGModel fails here with a ClassCastException.
        EPGModel epgModel = (EPGModel) entity;
        supportSqliteStatement.bindLong(1, epgModel.getUid());
        supportSqliteStatement.bindLong(2, epgModel.getConnectionId());
        // Nullable string fields are bound with bindNull rather than passing null to bindString.
        if (epgModel.getEpg_channel_id() == null) {
            supportSqliteStatement.bindNull(3);
        } else {
            supportSqliteStatement.bindString(3, epgModel.getEpg_channel_id());
        }
        if (epgModel.getProgramme_title() == null) {
            supportSqliteStatement.bindNull(4);
        } else {
            supportSqliteStatement.bindString(4, epgModel.getProgramme_title());
        }
        supportSqliteStatement.bindLong(5, epgModel.getStart_time());
        supportSqliteStatement.bindLong(6, epgModel.getEnd_time());
        // the WHERE clause matches on the same uid
        supportSqliteStatement.bindLong(7, epgModel.getUid());
    }

    @Override
    public final String createQuery() {
        // programme_date and programme_desc are not in the SET list, so an update leaves them as
        // they were, and OR ABORT stops the statement on a constraint violation.
        return "UPDATE OR ABORT `EPGModel` SET `uid` = ?,`connectionId` = ?,`epg_channel_id` = ?,`programme_title` = ?,`start_time` = ?,`end_time` = ? WHERE `uid` = ?";
    }

    public EpgUpdateAdapter(PSDatabase pSDatabase) {
        super(pSDatabase);
    }
}
