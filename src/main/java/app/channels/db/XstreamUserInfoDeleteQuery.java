/*
 * Deletes every row of XstreamUserInfoModel; the statement has no WHERE clause and no arguments,
 * so all stored rows go at once.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class XstreamUserInfoDeleteQuery extends SharedSQLiteStatement
{
  public XstreamUserInfoDeleteQuery(PSDatabase database)
  {
    super(database);
  }

  @Override
  public final String createQuery()
  {
    return "DELETE From XstreamUserInfoModel";
  }
}
