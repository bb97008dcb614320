/*
 * Gives Room a reusable UPDATE for LiveChannelModelForSc that is keyed by uid, not channelUid. A
 * NULL uid matches no row, so nothing changes.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

/**
 * Sets the status of one LiveChannelModelForSc row. Callers bind status first, then uid.
 */
public final class LiveChannelForScStatusUpdate extends SharedSQLiteStatement {
    public LiveChannelForScStatusUpdate(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE LiveChannelModelForSc SET status = ? WHERE uid = ?";
    }
}
