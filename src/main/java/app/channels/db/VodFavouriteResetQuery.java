package app.channels.db;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class VodFavouriteResetQuery extends n5.l2_2
{
  public VodFavouriteResetQuery(PSDatabase database)
  {
    super(database);
  }

  @Override
  public final String e()
  {
    // Has no connection filter, so favourites are cleared for every connection.
    return "UPDATE VodModel SET favourite='0' WHERE favourite ='1'";
  }
}
