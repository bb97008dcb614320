package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class EpgClearQuery extends SharedSQLiteStatement {
    public EpgClearQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM EPGModelDescription";
    }
}
