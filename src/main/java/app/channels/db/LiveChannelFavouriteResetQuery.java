package app.channels.db;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelFavouriteResetQuery extends n5.l2_2
{
  public LiveChannelFavouriteResetQuery(PSDatabase database)
  {
    super(database);
  }

  @Override
  public final String e()
  {
    // Has no connection filter, so every favourite live channel is reset.
    return "UPDATE LiveChannelModel SET favourite='0' WHERE favourite ='1'";
  }
}
