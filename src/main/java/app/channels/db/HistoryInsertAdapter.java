/*
 * Turns a HistoryModel into one row of the HistoryModel table. createQuery supplies an INSERT with
 * thirteen placeholders, and bind fills those placeholders from the model's getters in the same
 * column order. EntityInsertionAdapter compiles that query on the given database and calls bind
 * once for each entity it is asked to insert.
 */
package app.channels.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;

import converters.ConnectionTypeConverters;

/**
 * Writes one HistoryModel row; positions follow the column list of createQuery(). A uid of 0 is
 * stored as NULL so SQLite assigns the key.
 */
public final class HistoryInsertAdapter extends EntityInsertionAdapter<HistoryModel> {
  /**
   * The database handed in is the one the adapter prepares and runs its INSERT statement on.
   */
  public HistoryInsertAdapter(PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint clash, such as a duplicate key, fail the statement with an
    // exception rather than replace the stored row. The column list and the thirteen ? marks must
    // stay in step with the positions used in bind.
    return "INSERT OR ABORT INTO `HistoryModel` (`uid`,`connectionId`,`stream_type`,`stream_id`,`series_id`,`play_name`,`first_watch_at`,`last_watch_at`,`total_length`,`current_length`,`playing_url`,`player_type`,`category_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, HistoryModel model) {
    // Position 1 is the uid that nullif compares with 0, so binding the model's plain uid is
    // enough for a new row to get a database-assigned key.
    statement.bindLong(1, model.getUid());
    statement.bindLong(2, model.getConnectionId());
    statement.bindString(3, ConnectionTypeConverters.fromStreamType(model.getStream_type()));
    // Positions 4 to 13 all use the same split: a Java null becomes SQL NULL through bindNull, and
    // any other value is bound as text.
    if (model.getStream_id() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, model.getStream_id());
    }
    if (model.getSeries_id() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, model.getSeries_id());
    }
    if (model.getPlay_name() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, model.getPlay_name());
    }
    if (model.getFirst_watch_at() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, model.getFirst_watch_at());
    }
    if (model.getLast_watch_at() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, model.getLast_watch_at());
    }
    if (model.getTotal_length() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, model.getTotal_length());
    }
    if (model.getCurrent_length() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, model.getCurrent_length());
    }
    if (model.getPlaying_url() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, model.getPlaying_url());
    }
    if (model.getPlayer_type() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, model.getPlayer_type());
    }
    if (model.getCategory_id() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, model.getCategory_id());
    }
  }
}
