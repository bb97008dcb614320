/*
 * Prepares a shared Room statement that deletes every VodModel row of one connection, with the
 * caller binding that connection's id to the single placeholder.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class VodDeleteByConnection extends SharedSQLiteStatement {
    public VodDeleteByConnection(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE From VodModel WHERE connectionId = ?";
    }
}
