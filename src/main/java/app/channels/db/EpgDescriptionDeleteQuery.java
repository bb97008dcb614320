/*
 * Holds the shared Room statement that deletes EPG description rows whose connectionId matches the
 * bound LIKE pattern; a bound % or _ acts as a wildcard.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class EpgDescriptionDeleteQuery extends SharedSQLiteStatement
{
  public EpgDescriptionDeleteQuery(PSDatabase database)
  {
    super(database);
  }

  @Override
  public final String createQuery()
  {
    return "DELETE From EPGModelDescription WHERE connectionId LIKE ?";
  }
}
