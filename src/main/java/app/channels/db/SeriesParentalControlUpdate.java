package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class SeriesParentalControlUpdate extends SharedSQLiteStatement {
    public SeriesParentalControlUpdate(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        // Applies to every series in the category for that connection. The bind order is the
        // value, then connectionId, then category_id.
        return "UPDATE SeriesModel SET parental_control = ? WHERE connectionId = ? AND category_id = ?";
    }
}
