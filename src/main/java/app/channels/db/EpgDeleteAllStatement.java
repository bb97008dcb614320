/*
 * Holds the SQL that empties the EPGModel table, as a shared statement Room compiles once per
 * database.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class EpgDeleteAllStatement extends SharedSQLiteStatement {
    public EpgDeleteAllStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM EPGModel";
    }
}
