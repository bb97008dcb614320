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
  public final void bind(SupportSQLiteStatement paramSupportSqliteStatement, Object paramObject)
  {
    // A ClassCastException is thrown here if anything other than a VodModel is passed.
    VodModel paramVodModel = (VodModel) paramObject;
    // Position 1 feeds nullif(?, 0), so a uid of 0 is stored as NULL.
    paramSupportSqliteStatement.bindLong(1, paramVodModel.getUid());
    paramSupportSqliteStatement.bindLong(2, paramVodModel.getConnectionId());
    paramSupportSqliteStatement.bindLong(3, paramVodModel.getNum());
    paramSupportSqliteStatement.bindLong(4, paramVodModel.getChannel_count_per_group());
    paramSupportSqliteStatement.bindLong(5, paramVodModel.getDefault_category_index());
    if (paramVodModel.getCategory_id() == null) {
      paramSupportSqliteStatement.bindNull(6);
    } else {
      paramSupportSqliteStatement.bindString(6, paramVodModel.getCategory_id());
    }
    if (paramVodModel.getCategory_name() == null) {
      paramSupportSqliteStatement.bindNull(7);
    } else {
      paramSupportSqliteStatement.bindString(7, paramVodModel.getCategory_name());
    }
    // Here stream_type, stream_id and name sit at 8, 9 and 10, unlike LiveChannelInsertAdapter,
    // where name is 8.
    if (paramVodModel.getStream_type() == null) {
      paramSupportSqliteStatement.bindNull(8);
    } else {
      paramSupportSqliteStatement.bindString(8, paramVodModel.getStream_type());
    }
    if (paramVodModel.getStream_id() == null) {
      paramSupportSqliteStatement.bindNull(9);
    } else {
      paramSupportSqliteStatement.bindString(9, paramVodModel.getStream_id());
    }
    if (paramVodModel.getName() == null) {
      paramSupportSqliteStatement.bindNull(10);
    } else {
      paramSupportSqliteStatement.bindString(10, paramVodModel.getName());
    }
    if (paramVodModel.getStream_icon() == null) {
      paramSupportSqliteStatement.bindNull(11);
    } else {
      paramSupportSqliteStatement.bindString(11, paramVodModel.getStream_icon());
    }
    if (paramVodModel.getYear() == null) {
      paramSupportSqliteStatement.bindNull(12);
    } else {
      paramSupportSqliteStatement.bindString(12, paramVodModel.getYear());
    }
    if (paramVodModel.getRating() == null) {
      paramSupportSqliteStatement.bindNull(13);
    } else {
      paramSupportSqliteStatement.bindString(13, paramVodModel.getRating());
    }
    if (paramVodModel.getRating_5based() == null) {
      paramSupportSqliteStatement.bindNull(14);
    } else {
      paramSupportSqliteStatement.bindString(14, paramVodModel.getRating_5based());
    }
    if (paramVodModel.getAdded() == null) {
      paramSupportSqliteStatement.bindNull(15);
    } else {
      paramSupportSqliteStatement.bindString(15, paramVodModel.getAdded());
    }
    if (paramVodModel.getCustom_sid() == null) {
      paramSupportSqliteStatement.bindNull(16);
    } else {
      paramSupportSqliteStatement.bindString(16, paramVodModel.getCustom_sid());
    }
    if (paramVodModel.getContainer_extension() == null) {
      paramSupportSqliteStatement.bindNull(17);
    } else {
      paramSupportSqliteStatement.bindString(17, paramVodModel.getContainer_extension());
    }
    if (paramVodModel.getDirect_source() == null) {
      paramSupportSqliteStatement.bindNull(18);
    } else {
      paramSupportSqliteStatement.bindString(18, paramVodModel.getDirect_source());
    }
    if (paramVodModel.getUserAgent() == null) {
      paramSupportSqliteStatement.bindNull(19);
    } else {
      paramSupportSqliteStatement.bindString(19, paramVodModel.getUserAgent());
    }
    // Flags are written as 1 for true and 0 for false.
    paramSupportSqliteStatement.bindLong(20, (long) (paramVodModel.is_adult() ? 1 : 0));
    paramSupportSqliteStatement.bindLong(21, (long) (paramVodModel.getParental_control() ? 1 : 0));
    paramSupportSqliteStatement.bindLong(22, (long) (paramVodModel.getFavourite() ? 1 : 0));
    paramSupportSqliteStatement.bindLong(23, (long) (paramVodModel.getHidden() ? 1 : 0));
    paramSupportSqliteStatement.bindLong(24, (long) (paramVodModel.getArchive() ? 1 : 0));
    if (paramVodModel.getTmdb_id() == null) {
      paramSupportSqliteStatement.bindNull(25);
    } else {
      paramSupportSqliteStatement.bindString(25, paramVodModel.getTmdb_id());
    }
    if (paramVodModel.getTmdb_logo() == null) {
      paramSupportSqliteStatement.bindNull(26);
    } else {
      paramSupportSqliteStatement.bindString(26, paramVodModel.getTmdb_logo());
    }
    if (paramVodModel.getTmdb_backdrop() == null) {
      paramSupportSqliteStatement.bindNull(27);
    } else {
      paramSupportSqliteStatement.bindString(27, paramVodModel.getTmdb_backdrop());
    }
  }

  public VodInsertAdapter(PSDatabase database)
  {
    super(database);
  }

  @Override
  public final String createQuery()
  {
    // INSERT OR ABORT fails this insert on a constraint conflict rather than replacing the row. It
    // lists 27 columns against 27 placeholders.
    return "INSERT OR ABORT INTO `VodModel` (`uid`,`connectionId`,`num`,`channel_count_per_group`,`default_category_index`,`category_id`,`category_name`,`stream_type`,`stream_id`,`name`,`stream_icon`,`year`,`rating`,`rating_5based`,`added`,`custom_sid`,`container_extension`,`direct_source`,`userAgent`,`is_adult`,`parental_control`,`favourite`,`hidden`,`archive`,`tmdb_id`,`tmdb_logo`,`tmdb_backdrop`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
