package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

/**
 * Placeholders are filled in order: 1 current_length, 2 last_watch_at, 3 uid.
 */
public final class HistoryUpdateStatement extends SharedSQLiteStatement {
  public HistoryUpdateStatement(final PSDatabase database) {
    super(database);
  }

  // SQL for updating the watch progress of a history entry by uid.
  @Override
  public String createQuery() {
    final String _sql = "UPDATE HistoryModel SET current_length = ?, last_watch_at = ?  WHERE uid = ?";
    return _sql;
  }
}
