/*
 * Supplies Room with a reusable SQL statement that deletes the ConnectionInfoModel row whose uid
 * is bound to its single parameter.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteConnectionQuery extends SharedSQLiteStatement {
    public DeleteConnectionQuery(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ConnectionInfoModel WHERE uid = ?";
    }
}
