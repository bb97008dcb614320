/*
 * Supplies Room with a reusable DELETE that removes every SeriesModel row of one connection; the
 * caller binds the connection id to its single placeholder.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class SeriesDeleteByConnection extends SharedSQLiteStatement {
    public SeriesDeleteByConnection(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE From SeriesModel WHERE connectionId = ?";
    }
}
