package app.channels.db;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

import w5.j_2;

/**
 * Maps one LiveChannelModel onto the 28 placeholders of the statement in e(); every position used
 * in i() must follow that column list exactly.
 */
public final class LiveChannelInsertAdapter extends n5.w_2
{
  @Override
  public final void i(j_2 paramSupportSqliteStatement, Object paramObject)
  {
    // A ClassCastException is thrown here if anything other than a LiveChannelModel is passed.
    LiveChannelModel paramLiveChannelModel = (LiveChannelModel) paramObject;
    // Position 1 feeds nullif(?, 0), so a uid of 0 reaches the table as NULL rather than 0.
    paramSupportSqliteStatement.F1(1, paramLiveChannelModel.getUid());
    paramSupportSqliteStatement.F1(2, paramLiveChannelModel.getConnectionId());
    paramSupportSqliteStatement.F1(3, paramLiveChannelModel.getNum());
    paramSupportSqliteStatement.F1(4, paramLiveChannelModel.getChannel_count_per_group());
    paramSupportSqliteStatement.F1(5, paramLiveChannelModel.getDefault_category_index());
    // Each nullable text column branches on null, so a missing value goes through b2 instead of
    // q1.
    if (paramLiveChannelModel.getCategory_id() == null) {
      paramSupportSqliteStatement.b2(6);
    } else {
      paramSupportSqliteStatement.q1(6, paramLiveChannelModel.getCategory_id());
    }
    if (paramLiveChannelModel.getCategory_name() == null) {
      paramSupportSqliteStatement.b2(7);
    } else {
      paramSupportSqliteStatement.q1(7, paramLiveChannelModel.getCategory_name());
    }
    if (paramLiveChannelModel.getName() == null) {
      paramSupportSqliteStatement.b2(8);
    } else {
      paramSupportSqliteStatement.q1(8, paramLiveChannelModel.getName());
    }
    if (paramLiveChannelModel.getStream_type() == null) {
      paramSupportSqliteStatement.b2(9);
    } else {
      paramSupportSqliteStatement.q1(9, paramLiveChannelModel.getStream_type());
    }
    if (paramLiveChannelModel.getStream_id() == null) {
      paramSupportSqliteStatement.b2(10);
    } else {
      paramSupportSqliteStatement.q1(10, paramLiveChannelModel.getStream_id());
    }
    if (paramLiveChannelModel.getStream_icon() == null) {
      paramSupportSqliteStatement.b2(11);
    } else {
      paramSupportSqliteStatement.q1(11, paramLiveChannelModel.getStream_icon());
    }
    if (paramLiveChannelModel.getEpg_channel_id() == null) {
      paramSupportSqliteStatement.b2(12);
    } else {
      paramSupportSqliteStatement.q1(12, paramLiveChannelModel.getEpg_channel_id());
    }
    if (paramLiveChannelModel.getUserAgent() == null) {
      paramSupportSqliteStatement.b2(13);
    } else {
      paramSupportSqliteStatement.q1(13, paramLiveChannelModel.getUserAgent());
    }
    if (paramLiveChannelModel.getAdded() == null) {
      paramSupportSqliteStatement.b2(14);
    } else {
      paramSupportSqliteStatement.q1(14, paramLiveChannelModel.getAdded());
    }
    if (paramLiveChannelModel.getCustom_sid() == null) {
      paramSupportSqliteStatement.b2(15);
    } else {
      paramSupportSqliteStatement.q1(15, paramLiveChannelModel.getCustom_sid());
    }
    if (paramLiveChannelModel.getDirect_source() == null) {
      paramSupportSqliteStatement.b2(16);
    } else {
      paramSupportSqliteStatement.q1(16, paramLiveChannelModel.getDirect_source());
    }
    if (paramLiveChannelModel.getTv_archive() == null) {
      paramSupportSqliteStatement.b2(17);
    } else {
      paramSupportSqliteStatement.q1(17, paramLiveChannelModel.getTv_archive());
    }
    if (paramLiveChannelModel.getTv_archive_id() == null) {
      paramSupportSqliteStatement.b2(18);
    } else {
      paramSupportSqliteStatement.q1(18, paramLiveChannelModel.getTv_archive_id());
    }
    if (paramLiveChannelModel.getTv_archive_duration() == null) {
      paramSupportSqliteStatement.b2(19);
    } else {
      paramSupportSqliteStatement.q1(19, paramLiveChannelModel.getTv_archive_duration());
    }
    // Flags are written as 1 for true and 0 for false.
    paramSupportSqliteStatement.F1(20, (long) (paramLiveChannelModel.is_adult() ? 1 : 0));
    paramSupportSqliteStatement.F1(21, (long) (paramLiveChannelModel.getParental_control() ? 1 : 0));
    paramSupportSqliteStatement.F1(22, (long) (paramLiveChannelModel.getFavourite() ? 1 : 0));
    paramSupportSqliteStatement.F1(23, (long) (paramLiveChannelModel.getSet_as_default() ? 1 : 0));
    paramSupportSqliteStatement.F1(24, (long) (paramLiveChannelModel.getHidden() ? 1 : 0));
    paramSupportSqliteStatement.F1(25, (long) (paramLiveChannelModel.getArchive() ? 1 : 0));
    paramSupportSqliteStatement.F1(26, (long) (paramLiveChannelModel.getChannel_archive() ? 1 : 0));
    if (paramLiveChannelModel.getLinkM3u8() == null) {
      paramSupportSqliteStatement.b2(27);
    } else {
      paramSupportSqliteStatement.q1(27, paramLiveChannelModel.getLinkM3u8());
    }
    if (paramLiveChannelModel.getLinkTS() == null) {
      paramSupportSqliteStatement.b2(28);
    } else {
      paramSupportSqliteStatement.q1(28, paramLiveChannelModel.getLinkTS());
    }
  }

  public LiveChannelInsertAdapter(PSDatabase database)
  {
    super(database);
  }

  @Override
  public final String e()
  {
    // INSERT OR ABORT makes a constraint conflict fail this insert instead of replacing the
    // existing row. This column order fixes the indices in i(): `name` is 8 here but 10 in
    // VodInsertAdapter.
    return "INSERT OR ABORT INTO `LiveChannelModel` (`uid`,`connectionId`,`num`,`channel_count_per_group`,`default_category_index`,`category_id`,`category_name`,`name`,`stream_type`,`stream_id`,`stream_icon`,`epg_channel_id`,`userAgent`,`added`,`custom_sid`,`direct_source`,`tv_archive`,`tv_archive_id`,`tv_archive_duration`,`is_adult`,`parental_control`,`favourite`,`set_as_default`,`hidden`,`archive`,`channel_archive`,`linkM3u8`,`linkTS`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
