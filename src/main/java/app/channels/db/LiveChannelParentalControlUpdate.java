/*
 * Gives Room a reusable UPDATE of parental_control on LiveChannelModel, bound as value,
 * connectionId, then category_id. One call changes every channel of that category within one
 * connection.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelParentalControlUpdate extends SharedSQLiteStatement {
    public LiveChannelParentalControlUpdate(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE LiveChannelModel SET parental_control = ? WHERE connectionId = ? AND category_id= ?";
    }
}
