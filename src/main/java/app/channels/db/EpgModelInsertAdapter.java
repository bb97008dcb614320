/*
 * Inserts an EPGModel programme entry with its connection id, channel id, title and start and end
 * times, aborting the statement on a constraint conflict.
 */
package app.channels.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

public final class EpgModelInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      // nullif(?, 0) turns a uid of 0 into NULL, so an unset uid of 0 is inserted as NULL rather
      // than 0, while any nonzero uid is stored as given.
      return "INSERT OR ABORT INTO `EPGModel` (`uid`,`connectionId`,`epg_channel_id`,`programme_title`,`start_time`,`end_time`) VALUES (nullif(?, 0),?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      EPGModel model = (EPGModel) entity;
      statement.bindLong(1, model.getUid());
      statement.bindLong(2, model.getConnectionId());
      if (model.getEpg_channel_id() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, model.getEpg_channel_id());
      }

      if (model.getProgramme_title() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, model.getProgramme_title());
      }

      // Start and end times are stored as raw longs without conversion.
      statement.bindLong(5, model.getStart_time());
      statement.bindLong(6, model.getEnd_time());
   }

   public EpgModelInsertAdapter(PSDatabase database) {
      super(database);
   }
}
