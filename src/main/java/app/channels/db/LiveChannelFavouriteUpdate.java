/*
 * Reusable statement that sets the favourite flag; its placeholders are favourite, connectionId,
 * stream_id and name, and all three filters must match.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelFavouriteUpdate extends SharedSQLiteStatement {
    public LiveChannelFavouriteUpdate(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE LiveChannelModel SET favourite = ? WHERE connectionId = ? AND stream_id = ? AND name=?";
    }
}
