/*
 * Clears the favourite mark on SeriesModel rows across all connections in one pass. It is a shared
 * Room statement with no bound arguments, so it can be acquired and run repeatedly as it is.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class SeriesFavouriteResetQuery extends SharedSQLiteStatement {
  public SeriesFavouriteResetQuery(final PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // Only rows holding exactly 1 change. Other non-zero values that read as true are left as they
    // are.
    final String _query = "UPDATE SeriesModel SET favourite='0' WHERE favourite ='1'";
    return _query;
  }
}
