/*
 * Writes VodModel objects as VodModel table rows through Room's insertion adapter. createQuery
 * gives the INSERT OR ABORT statement, and bind fills its placeholders for each entity. Text
 * fields go in as strings or NULL and the five flags as 1 or 0. A uid of 0 reaches the table as
 * NULL through nullif(?, 0).
 */
package app.channels.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;


/**
 * Maps one VodModel onto the 27 placeholders of createQuery(); every position in bind() must follow that column
 * list.
 */
public final class VodInsertAdapter extends EntityInsertionAdapter
{
  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity)
  {
    // Any entity that is not a VodModel throws ClassCastException at this cast.
    VodModel vod = (VodModel) entity;
    statement.bindLong(1, vod.getUid());
    statement.bindLong(2, vod.getConnectionId());
    statement.bindLong(3, vod.getNum());
    statement.bindLong(4, vod.getChannel_count_per_group());
    statement.bindLong(5, vod.getDefault_category_index());
    // Text fields at positions 6 to 19 and 25 to 27 take bindNull when the getter returns null,
    // since bindString rejects null.
    if (vod.getCategory_id() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, vod.getCategory_id());
    }
    if (vod.getCategory_name() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, vod.getCategory_name());
    }
    // Unlike LiveChannelInsertAdapter, stream_type, stream_id and name sit at 8, 9 and 10 here.
    // Copying bind lines between the two adapters would put values into the wrong columns.
    if (vod.getStream_type() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, vod.getStream_type());
    }
    if (vod.getStream_id() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, vod.getStream_id());
    }
    if (vod.getName() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, vod.getName());
    }
    if (vod.getStream_icon() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, vod.getStream_icon());
    }
    if (vod.getYear() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, vod.getYear());
    }
    if (vod.getRating() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, vod.getRating());
    }
    if (vod.getRating_5based() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, vod.getRating_5based());
    }
    if (vod.getAdded() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, vod.getAdded());
    }
    if (vod.getCustom_sid() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, vod.getCustom_sid());
    }
    if (vod.getContainer_extension() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, vod.getContainer_extension());
    }
    if (vod.getDirect_source() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, vod.getDirect_source());
    }
    if (vod.getUserAgent() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, vod.getUserAgent());
    }
    // Only five flags occupy positions 20 to 24 here; this table has no set_as_default or
    // channel_archive column. A hidden title, for example, binds 1 at 23.
    statement.bindLong(20, (vod.is_adult() ? 1 : 0));
    statement.bindLong(21, (vod.getParental_control() ? 1 : 0));
    statement.bindLong(22, (vod.getFavourite() ? 1 : 0));
    statement.bindLong(23, (vod.getHidden() ? 1 : 0));
    statement.bindLong(24, (vod.getArchive() ? 1 : 0));
    // The three tmdb fields come after the flags at 25 to 27, the last placeholders in the column
    // list.
    if (vod.getTmdb_id() == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, vod.getTmdb_id());
    }
    if (vod.getTmdb_logo() == null) {
      statement.bindNull(26);
    } else {
      statement.bindString(26, vod.getTmdb_logo());
    }
    if (vod.getTmdb_backdrop() == null) {
      statement.bindNull(27);
    } else {
      statement.bindString(27, vod.getTmdb_backdrop());
    }
  }

  public VodInsertAdapter(PSDatabase database)
  {
    super(database);
  }

  @Override
  public final String createQuery()
  {
    // With ABORT, a constraint conflict makes this insert fail and leaves the existing row in
    // place.
    return "INSERT OR ABORT INTO `VodModel` (`uid`,`connectionId`,`num`,`channel_count_per_group`,`default_category_index`,`category_id`,`category_name`,`stream_type`,`stream_id`,`name`,`stream_icon`,`year`,`rating`,`rating_5based`,`added`,`custom_sid`,`container_extension`,`direct_source`,`userAgent`,`is_adult`,`parental_control`,`favourite`,`hidden`,`archive`,`tmdb_id`,`tmdb_logo`,`tmdb_backdrop`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
