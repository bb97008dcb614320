/*
 * Turns LiveChannelModel objects into LiveChannelModel table rows through Room's insertion
 * adapter. createQuery supplies the INSERT once, and bind fills its placeholders for each entity
 * before the statement runs. Text fields bind as strings or NULL, numeric fields as longs, and
 * boolean flags as 1 or 0.
 */
package app.channels.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;


/**
 * Maps one LiveChannelModel onto the 28 placeholders of the statement in createQuery(); every position used
 * in bind() must follow that column list exactly.
 */
public final class LiveChannelInsertAdapter extends EntityInsertionAdapter
{
  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity)
  {
    // The adapter takes untyped entities, so passing anything other than a LiveChannelModel throws
    // ClassCastException here.
    LiveChannelModel channel = (LiveChannelModel) entity;
    // Position 1 feeds nullif(?, 0) in createQuery, so a uid of 0 is inserted as NULL and any
    // other uid is stored as given. If uid is an INTEGER PRIMARY KEY, SQLite then assigns the key
    // itself.
    statement.bindLong(1, channel.getUid());
    statement.bindLong(2, channel.getConnectionId());
    statement.bindLong(3, channel.getNum());
    statement.bindLong(4, channel.getChannel_count_per_group());
    statement.bindLong(5, channel.getDefault_category_index());
    // Each nullable text column branches on null, so a missing value goes through bindNull instead of
    // bindString.
    if (channel.getCategory_id() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, channel.getCategory_id());
    }
    if (channel.getCategory_name() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, channel.getCategory_name());
    }
    if (channel.getName() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, channel.getName());
    }
    if (channel.getStream_type() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, channel.getStream_type());
    }
    if (channel.getStream_id() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, channel.getStream_id());
    }
    if (channel.getStream_icon() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, channel.getStream_icon());
    }
    if (channel.getEpg_channel_id() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, channel.getEpg_channel_id());
    }
    if (channel.getUserAgent() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, channel.getUserAgent());
    }
    if (channel.getAdded() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, channel.getAdded());
    }
    if (channel.getCustom_sid() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, channel.getCustom_sid());
    }
    if (channel.getDirect_source() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, channel.getDirect_source());
    }
    if (channel.getTv_archive() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, channel.getTv_archive());
    }
    if (channel.getTv_archive_id() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, channel.getTv_archive_id());
    }
    if (channel.getTv_archive_duration() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, channel.getTv_archive_duration());
    }
    // The seven flags fill positions 20 to 26 in column order: is_adult, parental_control,
    // favourite, set_as_default, hidden, archive, channel_archive. A favourite channel, for
    // example, binds 1 at position 22 and any other binds 0.
    statement.bindLong(20, (channel.is_adult() ? 1 : 0));
    statement.bindLong(21, (channel.getParental_control() ? 1 : 0));
    statement.bindLong(22, (channel.getFavourite() ? 1 : 0));
    statement.bindLong(23, (channel.getSet_as_default() ? 1 : 0));
    statement.bindLong(24, (channel.getHidden() ? 1 : 0));
    statement.bindLong(25, (channel.getArchive() ? 1 : 0));
    statement.bindLong(26, (channel.getChannel_archive() ? 1 : 0));
    // Both stream links bind last, at 27 and 28, after the flags, matching their place at the end
    // of the column list.
    if (channel.getLinkM3u8() == null) {
      statement.bindNull(27);
    } else {
      statement.bindString(27, channel.getLinkM3u8());
    }
    if (channel.getLinkTS() == null) {
      statement.bindNull(28);
    } else {
      statement.bindString(28, channel.getLinkTS());
    }
  }

  /**
   * The statement is prepared against this database, so inserts through this adapter go only to
   * it.
   */
  public LiveChannelInsertAdapter(PSDatabase database)
  {
    super(database);
  }

  @Override
  public final String createQuery()
  {
    // INSERT OR ABORT makes a constraint conflict fail this insert instead of replacing the
    // existing row. This column order fixes the indices in bind(): `name` is 8 here but 10 in
    // VodInsertAdapter.
    return "INSERT OR ABORT INTO `LiveChannelModel` (`uid`,`connectionId`,`num`,`channel_count_per_group`,`default_category_index`,`category_id`,`category_name`,`name`,`stream_type`,`stream_id`,`stream_icon`,`epg_channel_id`,`userAgent`,`added`,`custom_sid`,`direct_source`,`tv_archive`,`tv_archive_id`,`tv_archive_duration`,`is_adult`,`parental_control`,`favourite`,`set_as_default`,`hidden`,`archive`,`channel_archive`,`linkM3u8`,`linkTS`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
