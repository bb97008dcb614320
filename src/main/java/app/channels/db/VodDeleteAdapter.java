package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class VodDeleteAdapter extends SharedSQLiteStatement {
    public VodDeleteAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE From VodModel WHERE connectionId = ?";
    }
}
