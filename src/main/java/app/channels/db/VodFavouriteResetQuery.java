/*
 * Resets the favourite flag on every VodModel row, for all connections at once; the statement
 * binds no arguments.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class VodFavouriteResetQuery extends SharedSQLiteStatement
{
  public VodFavouriteResetQuery(PSDatabase database)
  {
    super(database);
  }

  @Override
  public final String createQuery()
  {
    return "UPDATE VodModel SET favourite='0' WHERE favourite ='1'";
  }
}
