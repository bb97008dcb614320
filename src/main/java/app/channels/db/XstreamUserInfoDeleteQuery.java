package app.channels.db;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class XstreamUserInfoDeleteQuery extends n5.l2_2
{
  public XstreamUserInfoDeleteQuery(PSDatabase database)
  {
    super(database);
  }

  @Override
  public final String e()
  {
    // Takes no parameter and removes every row, for all connections.
    return "DELETE From XstreamUserInfoModel";
  }
}
