package app.channels.db;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import w5.j_2;

/**
 * Maps one VodModel onto the 27 placeholders of e(); every position in i() must follow that column
 * list.
 */
public final class VodInsertAdapter extends n5.w_2
{
  @Override
  public final void i(j_2 paramSupportSqliteStatement, Object paramObject)
  {
    // A ClassCastException is thrown here if anything other than a VodModel is passed.
    VodModel paramVodModel = (VodModel) paramObject;
    // Position 1 feeds nullif(?, 0), so a uid of 0 is stored as NULL.
    paramSupportSqliteStatement.F1(1, paramVodModel.getUid());
    paramSupportSqliteStatement.F1(2, paramVodModel.getConnectionId());
    paramSupportSqliteStatement.F1(3, paramVodModel.getNum());
    paramSupportSqliteStatement.F1(4, paramVodModel.getChannel_count_per_group());
    paramSupportSqliteStatement.F1(5, paramVodModel.getDefault_category_index());
    if (paramVodModel.getCategory_id() == null) {
      paramSupportSqliteStatement.b2(6);
    } else {
      paramSupportSqliteStatement.q1(6, paramVodModel.getCategory_id());
    }
    if (paramVodModel.getCategory_name() == null) {
      paramSupportSqliteStatement.b2(7);
    } else {
      paramSupportSqliteStatement.q1(7, paramVodModel.getCategory_name());
    }
    // Here stream_type, stream_id and name sit at 8, 9 and 10, unlike LiveChannelInsertAdapter,
    // where name is 8.
    if (paramVodModel.getStream_type() == null) {
      paramSupportSqliteStatement.b2(8);
    } else {
      paramSupportSqliteStatement.q1(8, paramVodModel.getStream_type());
    }
    if (paramVodModel.getStream_id() == null) {
      paramSupportSqliteStatement.b2(9);
    } else {
      paramSupportSqliteStatement.q1(9, paramVodModel.getStream_id());
    }
    if (paramVodModel.getName() == null) {
      paramSupportSqliteStatement.b2(10);
    } else {
      paramSupportSqliteStatement.q1(10, paramVodModel.getName());
    }
    if (paramVodModel.getStream_icon() == null) {
      paramSupportSqliteStatement.b2(11);
    } else {
      paramSupportSqliteStatement.q1(11, paramVodModel.getStream_icon());
    }
    if (paramVodModel.getYear() == null) {
      paramSupportSqliteStatement.b2(12);
    } else {
      paramSupportSqliteStatement.q1(12, paramVodModel.getYear());
    }
    if (paramVodModel.getRating() == null) {
      paramSupportSqliteStatement.b2(13);
    } else {
      paramSupportSqliteStatement.q1(13, paramVodModel.getRating());
    }
    if (paramVodModel.getRating_5based() == null) {
      paramSupportSqliteStatement.b2(14);
    } else {
      paramSupportSqliteStatement.q1(14, paramVodModel.getRating_5based());
    }
    if (paramVodModel.getAdded() == null) {
      paramSupportSqliteStatement.b2(15);
    } else {
      paramSupportSqliteStatement.q1(15, paramVodModel.getAdded());
    }
    if (paramVodModel.getCustom_sid() == null) {
      paramSupportSqliteStatement.b2(16);
    } else {
      paramSupportSqliteStatement.q1(16, paramVodModel.getCustom_sid());
    }
    if (paramVodModel.getContainer_extension() == null) {
      paramSupportSqliteStatement.b2(17);
    } else {
      paramSupportSqliteStatement.q1(17, paramVodModel.getContainer_extension());
    }
    if (paramVodModel.getDirect_source() == null) {
      paramSupportSqliteStatement.b2(18);
    } else {
      paramSupportSqliteStatement.q1(18, paramVodModel.getDirect_source());
    }
    if (paramVodModel.getUserAgent() == null) {
      paramSupportSqliteStatement.b2(19);
    } else {
      paramSupportSqliteStatement.q1(19, paramVodModel.getUserAgent());
    }
    // Flags are written as 1 for true and 0 for false.
    paramSupportSqliteStatement.F1(20, (long) (paramVodModel.is_adult() ? 1 : 0));
    paramSupportSqliteStatement.F1(21, (long) (paramVodModel.getParental_control() ? 1 : 0));
    paramSupportSqliteStatement.F1(22, (long) (paramVodModel.getFavourite() ? 1 : 0));
    paramSupportSqliteStatement.F1(23, (long) (paramVodModel.getHidden() ? 1 : 0));
    paramSupportSqliteStatement.F1(24, (long) (paramVodModel.getArchive() ? 1 : 0));
    if (paramVodModel.getTmdb_id() == null) {
      paramSupportSqliteStatement.b2(25);
    } else {
      paramSupportSqliteStatement.q1(25, paramVodModel.getTmdb_id());
    }
    if (paramVodModel.getTmdb_logo() == null) {
      paramSupportSqliteStatement.b2(26);
    } else {
      paramSupportSqliteStatement.q1(26, paramVodModel.getTmdb_logo());
    }
    if (paramVodModel.getTmdb_backdrop() == null) {
      paramSupportSqliteStatement.b2(27);
    } else {
      paramSupportSqliteStatement.q1(27, paramVodModel.getTmdb_backdrop());
    }
  }

  public VodInsertAdapter(PSDatabase database)
  {
    super(database);
  }

  @Override
  public final String e()
  {
    // INSERT OR ABORT fails this insert on a constraint conflict rather than replacing the row. It
    // lists 27 columns against 27 placeholders.
    return "INSERT OR ABORT INTO `VodModel` (`uid`,`connectionId`,`num`,`channel_count_per_group`,`default_category_index`,`category_id`,`category_name`,`stream_type`,`stream_id`,`name`,`stream_icon`,`year`,`rating`,`rating_5based`,`added`,`custom_sid`,`container_extension`,`direct_source`,`userAgent`,`is_adult`,`parental_control`,`favourite`,`hidden`,`archive`,`tmdb_id`,`tmdb_logo`,`tmdb_backdrop`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
