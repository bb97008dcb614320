/*
 * Supplies Room with a reusable UPDATE that sets VodModel.favourite for the single stream matching
 * the bound connectionId and stream_id. Parameters bind in the order favourite, connectionId,
 * stream_id.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class UpdateFavouriteQuery extends SharedSQLiteStatement {
    public UpdateFavouriteQuery(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE VodModel SET favourite = ? WHERE connectionId = ? AND stream_id = ?";
    }
}
