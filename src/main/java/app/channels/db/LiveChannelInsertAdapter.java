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
  public final void bind(SupportSQLiteStatement paramSupportSqliteStatement, Object paramObject)
  {
    // A ClassCastException is thrown here if anything other than a LiveChannelModel is passed.
    LiveChannelModel paramLiveChannelModel = (LiveChannelModel) paramObject;
    // Position 1 feeds nullif(?, 0), so a uid of 0 reaches the table as NULL rather than 0.
    paramSupportSqliteStatement.bindLong(1, paramLiveChannelModel.getUid());
    paramSupportSqliteStatement.bindLong(2, paramLiveChannelModel.getConnectionId());
    paramSupportSqliteStatement.bindLong(3, paramLiveChannelModel.getNum());
    paramSupportSqliteStatement.bindLong(4, paramLiveChannelModel.getChannel_count_per_group());
    paramSupportSqliteStatement.bindLong(5, paramLiveChannelModel.getDefault_category_index());
    // Each nullable text column branches on null, so a missing value goes through bindNull instead of
    // bindString.
    if (paramLiveChannelModel.getCategory_id() == null) {
      paramSupportSqliteStatement.bindNull(6);
    } else {
      paramSupportSqliteStatement.bindString(6, paramLiveChannelModel.getCategory_id());
    }
    if (paramLiveChannelModel.getCategory_name() == null) {
      paramSupportSqliteStatement.bindNull(7);
    } else {
      paramSupportSqliteStatement.bindString(7, paramLiveChannelModel.getCategory_name());
    }
    if (paramLiveChannelModel.getName() == null) {
      paramSupportSqliteStatement.bindNull(8);
    } else {
      paramSupportSqliteStatement.bindString(8, paramLiveChannelModel.getName());
    }
    if (paramLiveChannelModel.getStream_type() == null) {
      paramSupportSqliteStatement.bindNull(9);
    } else {
      paramSupportSqliteStatement.bindString(9, paramLiveChannelModel.getStream_type());
    }
    if (paramLiveChannelModel.getStream_id() == null) {
      paramSupportSqliteStatement.bindNull(10);
    } else {
      paramSupportSqliteStatement.bindString(10, paramLiveChannelModel.getStream_id());
    }
    if (paramLiveChannelModel.getStream_icon() == null) {
      paramSupportSqliteStatement.bindNull(11);
    } else {
      paramSupportSqliteStatement.bindString(11, paramLiveChannelModel.getStream_icon());
    }
    if (paramLiveChannelModel.getEpg_channel_id() == null) {
      paramSupportSqliteStatement.bindNull(12);
    } else {
      paramSupportSqliteStatement.bindString(12, paramLiveChannelModel.getEpg_channel_id());
    }
    if (paramLiveChannelModel.getUserAgent() == null) {
      paramSupportSqliteStatement.bindNull(13);
    } else {
      paramSupportSqliteStatement.bindString(13, paramLiveChannelModel.getUserAgent());
    }
    if (paramLiveChannelModel.getAdded() == null) {
      paramSupportSqliteStatement.bindNull(14);
    } else {
      paramSupportSqliteStatement.bindString(14, paramLiveChannelModel.getAdded());
    }
    if (paramLiveChannelModel.getCustom_sid() == null) {
      paramSupportSqliteStatement.bindNull(15);
    } else {
      paramSupportSqliteStatement.bindString(15, paramLiveChannelModel.getCustom_sid());
    }
    if (paramLiveChannelModel.getDirect_source() == null) {
      paramSupportSqliteStatement.bindNull(16);
    } else {
      paramSupportSqliteStatement.bindString(16, paramLiveChannelModel.getDirect_source());
    }
    if (paramLiveChannelModel.getTv_archive() == null) {
      paramSupportSqliteStatement.bindNull(17);
    } else {
      paramSupportSqliteStatement.bindString(17, paramLiveChannelModel.getTv_archive());
    }
    if (paramLiveChannelModel.getTv_archive_id() == null) {
      paramSupportSqliteStatement.bindNull(18);
    } else {
      paramSupportSqliteStatement.bindString(18, paramLiveChannelModel.getTv_archive_id());
    }
    if (paramLiveChannelModel.getTv_archive_duration() == null) {
      paramSupportSqliteStatement.bindNull(19);
    } else {
      paramSupportSqliteStatement.bindString(19, paramLiveChannelModel.getTv_archive_duration());
    }
    // Flags are written as 1 for true and 0 for false.
    paramSupportSqliteStatement.bindLong(20, (long) (paramLiveChannelModel.is_adult() ? 1 : 0));
    paramSupportSqliteStatement.bindLong(21, (long) (paramLiveChannelModel.getParental_control() ? 1 : 0));
    paramSupportSqliteStatement.bindLong(22, (long) (paramLiveChannelModel.getFavourite() ? 1 : 0));
    paramSupportSqliteStatement.bindLong(23, (long) (paramLiveChannelModel.getSet_as_default() ? 1 : 0));
    paramSupportSqliteStatement.bindLong(24, (long) (paramLiveChannelModel.getHidden() ? 1 : 0));
    paramSupportSqliteStatement.bindLong(25, (long) (paramLiveChannelModel.getArchive() ? 1 : 0));
    paramSupportSqliteStatement.bindLong(26, (long) (paramLiveChannelModel.getChannel_archive() ? 1 : 0));
    if (paramLiveChannelModel.getLinkM3u8() == null) {
      paramSupportSqliteStatement.bindNull(27);
    } else {
      paramSupportSqliteStatement.bindString(27, paramLiveChannelModel.getLinkM3u8());
    }
    if (paramLiveChannelModel.getLinkTS() == null) {
      paramSupportSqliteStatement.bindNull(28);
    } else {
      paramSupportSqliteStatement.bindString(28, paramLiveChannelModel.getLinkTS());
    }
  }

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
