/*
 * Gives Room one compiled DELETE that is acquired, bound with a channelUid and run again and
 * again. A NULL binding removes nothing, because = NULL is never true.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelForScDeleteQuery extends SharedSQLiteStatement
{
  public LiveChannelForScDeleteQuery(PSDatabase database)
  {
    super(database);
  }

  @Override
  public final String createQuery()
  {
    // Deletes rows of LiveChannelModelForSc, not LiveChannelModel, matched by channelUid.
    return "DELETE From LiveChannelModelForSc WHERE channelUid = ?";
  }
}
