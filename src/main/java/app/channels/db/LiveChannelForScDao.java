/*
 * Reads and writes scheduled-programme rows of LiveChannelModelForSc through Room-generated
 * queries. A row is identified by connection, stream, programme title and start and end times;
 * findUid turns that key into the uid that updateStatus takes. Removal goes by channelUid, a
 * different column from uid.
 */
package app.channels.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc;
import com.dorvobex.purplesdk.sdknums.PSReminderStatus;



import java.util.ArrayList;

@Dao
public abstract interface LiveChannelForScDao
{
  @Query("DELETE From LiveChannelModelForSc WHERE channelUid = :channelUid")
  public abstract void deleteByChannelUid(long channelUid);

  /**
   * The return type is a primitive long, so Room gives 0 when no row matches; a null streamId or
   * title never matches, because SQL equality with NULL is never true.
   */
  @Query("SELECT uid From LiveChannelModelForSc WHERE connection_id = :connectionId AND stream_id = :streamId AND programme_title = :title AND start_time = :startTime AND end_time = :endTime")
  public abstract long findUid(long connectionId, @Nullable String streamId, @Nullable String title, long startTime, long endTime);

  /**
   * Uses the same five-part filter as findUid but returns the whole row, or null when nothing
   * matches.
   */
  @Nullable
  @Query("SELECT * FROM LiveChannelModelForSc WHERE connection_id =:connectionId AND stream_id =:streamId AND programme_title = :title AND start_time = :startTime AND end_time = :endTime")
  public abstract LiveChannelModelForSc findProgramme(long connectionId, @Nullable String streamId, @Nullable String title, long startTime, long endTime);

  /**
   * Runs the same filter as findProgramme, so the two return the same row.
   */
  @Nullable
  @Query("SELECT * From LiveChannelModelForSc WHERE connection_id = :connectionId AND stream_id = :streamId AND programme_title = :title AND start_time = :startTime AND end_time = :endTime")
  public abstract LiveChannelModelForSc findScheduledProgramme(long connectionId, @Nullable String streamId, @Nullable String title, long startTime, long endTime);

  /**
   * Gives an empty list when the connection has no rows.
   */
  @NotNull
  @Query("SELECT * From LiveChannelModelForSc WHERE connection_id = :connectionId")
  public abstract ArrayList<LiveChannelModelForSc> getAllForConnection(long connectionId);

  @Insert
  public abstract void insert(@NotNull LiveChannelModelForSc channel);

  @Query("UPDATE LiveChannelModelForSc SET status = :status WHERE uid = :uid")
  public abstract void updateStatus(long uid, @NotNull PSReminderStatus status);
}
