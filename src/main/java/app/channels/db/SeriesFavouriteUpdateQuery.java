package app.channels.db;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class SeriesFavouriteUpdateQuery extends n5.l2_2
{
  public SeriesFavouriteUpdateQuery(PSDatabase database)
  {
    super(database);
  }

  @Override
  public final String e()
  {
    // Bind order is favourite, then connectionId, then series_id.
    return "UPDATE SeriesModel SET favourite = ? WHERE connectionId = ? AND series_id = ?";
  }
}
