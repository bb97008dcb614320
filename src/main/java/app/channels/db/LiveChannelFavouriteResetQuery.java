/*
 * Clears the favourite flag on every LiveChannelModel row, across all connections; the statement
 * has no placeholders, so nothing needs binding before it runs.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelFavouriteResetQuery extends SharedSQLiteStatement
{
  public LiveChannelFavouriteResetQuery(PSDatabase database)
  {
    super(database);
  }

  @Override
  public final String createQuery()
  {
    return "UPDATE LiveChannelModel SET favourite='0' WHERE favourite ='1'";
  }
}
