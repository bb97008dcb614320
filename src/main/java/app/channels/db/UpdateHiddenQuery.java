/*
 * Supplies Room with a reusable UPDATE that sets VodModel.hidden on every row sharing the bound
 * connectionId and category_id. Parameters bind in the order hidden, connectionId, category_id.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class UpdateHiddenQuery extends SharedSQLiteStatement {
    public UpdateHiddenQuery(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE VodModel SET hidden = ? WHERE connectionId = ? AND category_id = ?";
    }
}
