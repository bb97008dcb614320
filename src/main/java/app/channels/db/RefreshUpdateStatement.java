/*
 * Supplies shared SQL that sets updated_at and count on RefreshDataModel rows matching a
 * connectionId and stream_type, and callers bind those four placeholders in that order.
 */
package app.channels.db;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

import androidx.room.SharedSQLiteStatement;

public final class RefreshUpdateStatement extends SharedSQLiteStatement {

    public RefreshUpdateStatement(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE RefreshDataModel set updated_at = ?, count = ? WHERE connectionId = ? AND stream_type = ?";
    }
}
