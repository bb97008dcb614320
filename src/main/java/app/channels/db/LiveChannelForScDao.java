package app.channels.db;

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc;
import com.dorvobex.purplesdk.sdknums.PSReminderStatus;

import dp.m_2;

import n5.l_2;

import java.util.ArrayList;

@l_2
public abstract interface LiveChannelForScDao
{
  /**
   * Filters on channelUid, not uid, so every row sharing that channel is deleted.
   */
  @n5.w0_2("DELETE From LiveChannelModelForSc WHERE channelUid = :channelUid")
  public abstract void deleteByChannelUid(long paramLong);

  /**
   * A programme is keyed by five values: connection, stream id, title, start and end time, all
   * matched exactly. The result is a primitive long.
   */
  @n5.w0_2("SELECT uid From LiveChannelModelForSc WHERE connection_id = :connectionId AND stream_id = :streamId AND programme_title = :title AND start_time = :startTime AND end_time = :endTime")
  public abstract long findUid(long paramLong1, @m_2 String paramString1, @m_2 String paramString2, long paramLong2, long paramLong3);

  /**
   * Same filter as findUid, but returns the whole row.
   */
  @m_2
  @n5.w0_2("SELECT * FROM LiveChannelModelForSc WHERE connection_id =:connectionId AND stream_id =:streamId AND programme_title = :title AND start_time = :startTime AND end_time = :endTime")
  public abstract LiveChannelModelForSc findProgramme(long paramLong1, @m_2 String paramString1, @m_2 String paramString2, long paramLong2, long paramLong3);

  @m_2
  @n5.w0_2("SELECT * From LiveChannelModelForSc WHERE connection_id = :connectionId AND stream_id = :streamId AND programme_title = :title AND start_time = :startTime AND end_time = :endTime")
  public abstract LiveChannelModelForSc findScheduledProgramme(long paramLong1, @m_2 String paramString1, @m_2 String paramString2, long paramLong2, long paramLong3);

  /**
   * Only rows of the given connection are returned.
   */
  @dp.l_2
  @n5.w0_2("SELECT * From LiveChannelModelForSc WHERE connection_id = :connectionId")
  public abstract ArrayList getAllForConnection(long paramLong);

  @n5.i0_2
  public abstract void insert(@dp.l_2 LiveChannelModelForSc paramLiveChannelModelForSc);

  /**
   * Matches on uid, unlike deleteByChannelUid, which matches on channelUid.
   */
  @n5.w0_2("UPDATE LiveChannelModelForSc SET status = :status WHERE uid = :uid")
  public abstract void updateStatus(long paramLong, @dp.l_2 PSReminderStatus paramPSReminderStatus);
}
