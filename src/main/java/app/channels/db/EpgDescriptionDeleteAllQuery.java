/*
 * Holds one reusable Room statement that deletes every EPGModelDescription row; the SQL has no
 * filter, so every connection is cleared.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class EpgDescriptionDeleteAllQuery extends SharedSQLiteStatement {
    public EpgDescriptionDeleteAllQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM EPGModelDescription";
    }
}
