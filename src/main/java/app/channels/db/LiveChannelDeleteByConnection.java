/*
 * Reusable statement that deletes every LiveChannelModel row of one connection; the caller binds
 * the connection id to placeholder 1 before executing it.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelDeleteByConnection extends SharedSQLiteStatement {
    public LiveChannelDeleteByConnection(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE From LiveChannelModel WHERE connectionId = ?";
    }
}
