/*
 * Prepares a shared Room statement that sets parental_control on one connection's movies in one
 * category, with placeholders bound in order: flag, connectionId, category_id.
 */
package app.channels.db;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class VodParentalControlUpdate extends SharedSQLiteStatement {
    public VodParentalControlUpdate(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE VodModel SET parental_control = ? WHERE connectionId = ? AND category_id = ?";
    }
}
