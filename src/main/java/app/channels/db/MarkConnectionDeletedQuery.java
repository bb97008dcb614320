/*
 * Supplies Room with a reusable UPDATE that keeps the ConnectionInfoModel row for the bound uid
 * and sets its isDeletedFromServer column to '1'.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class MarkConnectionDeletedQuery extends SharedSQLiteStatement {
    public MarkConnectionDeletedQuery(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE ConnectionInfoModel SET isDeletedFromServer = '1' WHERE uid = ?";
    }
}
