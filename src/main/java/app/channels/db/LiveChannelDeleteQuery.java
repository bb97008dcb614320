package app.channels.db;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelDeleteQuery extends n5.l2_2
{
  public LiveChannelDeleteQuery(PSDatabase database)
  {
    super(database);
  }

  @Override
  public final String e()
  {
    // Deletes rows of LiveChannelModelForSc, not LiveChannelModel, matched by channelUid.
    return "DELETE From LiveChannelModelForSc WHERE channelUid = ?";
  }
}
