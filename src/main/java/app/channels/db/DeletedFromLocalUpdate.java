/*
 * Shared statement that sets deletedFromLocal for one row, binding the new value first and the uid
 * second.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeletedFromLocalUpdate extends SharedSQLiteStatement {
  public DeletedFromLocalUpdate(final PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE ConnectionInfoModel SET deletedFromLocal = ? WHERE uid = ?";
    return _query;
  }
}
