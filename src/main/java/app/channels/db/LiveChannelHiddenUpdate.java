/*
 * Reusable statement that sets the hidden flag on every LiveChannelModel row of one category
 * within one connection; its placeholders are hidden, connectionId and category_id.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelHiddenUpdate extends SharedSQLiteStatement {
    public LiveChannelHiddenUpdate(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE LiveChannelModel SET hidden = ? WHERE connectionId = ? AND category_id = ?";
    }
}
