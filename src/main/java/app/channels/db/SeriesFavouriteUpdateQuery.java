/*
 * Sets the favourite value of one series within one connection; favourite, connectionId and
 * series_id are bound to the three placeholders in that order.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class SeriesFavouriteUpdateQuery extends SharedSQLiteStatement
{
  public SeriesFavouriteUpdateQuery(PSDatabase database)
  {
    super(database);
  }

  @Override
  public final String createQuery()
  {
    return "UPDATE SeriesModel SET favourite = ? WHERE connectionId = ? AND series_id = ?";
  }
}
