/*
 * Holds an UPDATE that sets the hidden flag on every SeriesModel row for one connection and
 * category. Its placeholders bind hidden, connectionId and category_id, in that order.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class SeriesHiddenUpdateStatement extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      return "UPDATE SeriesModel SET hidden = ? WHERE connectionId = ? AND category_id = ?";
   }

   public SeriesHiddenUpdateStatement(PSDatabase database) {
      super(database);
   }
}
