/*
 * Holds the delete of EPGModel rows whose connectionId is LIKE the bound value, compiled once and
 * shared across calls.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class EpgDeleteByConnectionStatement extends SharedSQLiteStatement {
    public EpgDeleteByConnectionStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE From EPGModel WHERE connectionId LIKE ?";
    }
}
