/*
 * Writes EPGModelDescription rows through Room's insertion adapter. Room reads the SQL from
 * createQuery once and reuses the compiled statement. For each entity it calls bind to fill the
 * eight placeholders and then runs the insert. The class keeps no state beyond what the base
 * adapter holds, so one instance can serve repeated inserts on the same database.
 */
package app.channels.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

public final class EpgDescriptionInsertAdapter extends EntityInsertionAdapter {
    public EpgDescriptionInsertAdapter(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores a uid of 0 as NULL rather than 0. OR ABORT fails the statement on a
        // constraint conflict.
        return "INSERT OR ABORT INTO `EPGModelDescription` (`uid`,`connectionId`,`epg_channel_id`,`programme_date`,`start_time`,`end_time`,`programme_title`,`programme_desc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Bind positions 1 to 8 follow the column list above. Null strings bind as NULL, while
        // uid, connectionId and both times are always bound as longs.
        EPGModelDescription description = (EPGModelDescription) entity;
        // A fresh entity with uid 0 is stored with a NULL uid through nullif in the SQL, while a
        // uid of 5 is stored as 5.
        statement.bindLong(1, description.getUid());
        statement.bindLong(2, description.getConnectionId());
        // Each optional string gets the same null check because bindString does not accept null;
        // bindNull is used instead.
        if (description.getEpg_channel_id() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, description.getEpg_channel_id());
        }
        if (description.getProgramme_date() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, description.getProgramme_date());
        }
        statement.bindLong(5, description.getStart_time());
        statement.bindLong(6, description.getEnd_time());
        if (description.getProgramme_title() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, description.getProgramme_title());
        }
        if (description.getProgramme_desc() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, description.getProgramme_desc());
        }
    }
}
