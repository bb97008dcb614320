/*
 * Holds a single-parameter UPDATE that sets deletedFromLocal to an empty string on the
 * ConnectionInfoModel row whose uid is bound.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ClearDeletedFromLocalStatement extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      return "UPDATE ConnectionInfoModel SET deletedFromLocal = '' WHERE uid = ?";
   }

   public ClearDeletedFromLocalStatement(PSDatabase database) {
      super(database);
   }
}
