package app.channels.db;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class EpgDescriptionDeleteQuery extends n5.l2_2
{
  public EpgDescriptionDeleteQuery(PSDatabase database)
  {
    super(database);
  }

  @Override
  public final String e()
  {
    // LIKE treats % and _ in the bound connectionId as wildcards.
    return "DELETE From EPGModelDescription WHERE connectionId LIKE ?";
  }
}
