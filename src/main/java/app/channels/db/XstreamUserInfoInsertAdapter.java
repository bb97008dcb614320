/*
 * Inserts an XstreamUserInfoModel row through Room's insertion adapter. createQuery supplies the
 * SQL, and bind fills the 18 placeholders in column order for each entity. Every field is boxed or
 * a String, so each one is checked and bound as SQL NULL when absent. Only uid and connectionId
 * are numbers; the rest, ports and times included, are stored as text.
 */
package app.channels.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

public final class XstreamUserInfoInsertAdapter extends EntityInsertionAdapter<XstreamUserInfoModel> {
    @Override
    public final String createQuery() {
        // Unlike the other insert adapters, uid has no nullif, so a uid of 0 is stored as 0 and
        // only a null uid binds NULL. OR ABORT ends the statement on a constraint conflict and
        // undoes its own change.
        return "INSERT OR ABORT INTO `XstreamUserInfoModel` (`uid`,`connectionId`,`username`,`password`,`account_status`,`expiry_date`,`set_is_trial`,`active_connection`,`created_at`,`max_connection`,`timezone`,`port`,`https_port`,`server_protocol`,`rtmp_port`,`timestamp_now`,`time_now`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public XstreamUserInfoInsertAdapter(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSqliteStatement, XstreamUserInfoModel model) {
        if (model.getUid() == null) {
            supportSqliteStatement.bindNull(1);
        } else {
            // uid is an Integer whose int value is widened to long for binding, while connectionId
            // is a Long bound as its long value.
            supportSqliteStatement.bindLong(1, model.getUid().intValue());
        }
        if (model.getConnectionId() == null) {
            supportSqliteStatement.bindNull(2);
        } else {
            supportSqliteStatement.bindLong(2, model.getConnectionId().longValue());
        }
        // Username and password are bound as the given text, or as NULL when absent.
        if (model.getUsername() == null) {
            supportSqliteStatement.bindNull(3);
        } else {
            supportSqliteStatement.bindString(3, model.getUsername());
        }
        if (model.getPassword() == null) {
            supportSqliteStatement.bindNull(4);
        } else {
            supportSqliteStatement.bindString(4, model.getPassword());
        }
        if (model.getAccount_status() == null) {
            supportSqliteStatement.bindNull(5);
        } else {
            supportSqliteStatement.bindString(5, model.getAccount_status());
        }
        if (model.getExpiry_date() == null) {
            supportSqliteStatement.bindNull(6);
        } else {
            supportSqliteStatement.bindString(6, model.getExpiry_date());
        }
        if (model.getSet_is_trial() == null) {
            supportSqliteStatement.bindNull(7);
        } else {
            // The trial flag is a String here, not a boolean, so it is stored as text with no
            // conversion to 1 or 0.
            supportSqliteStatement.bindString(7, model.getSet_is_trial());
        }
        if (model.getActive_connection() == null) {
            supportSqliteStatement.bindNull(8);
        } else {
            supportSqliteStatement.bindString(8, model.getActive_connection());
        }
        if (model.getCreated_at() == null) {
            supportSqliteStatement.bindNull(9);
        } else {
            supportSqliteStatement.bindString(9, model.getCreated_at());
        }
        if (model.getMax_connection() == null) {
            supportSqliteStatement.bindNull(10);
        } else {
            supportSqliteStatement.bindString(10, model.getMax_connection());
        }
        if (model.getTimezone() == null) {
            supportSqliteStatement.bindNull(11);
        } else {
            supportSqliteStatement.bindString(11, model.getTimezone());
        }
        // Port numbers are strings too, so a port of 8080 is bound as the text "8080", not as an
        // integer.
        if (model.getPort() == null) {
            supportSqliteStatement.bindNull(12);
        } else {
            supportSqliteStatement.bindString(12, model.getPort());
        }
        if (model.getHttps_port() == null) {
            supportSqliteStatement.bindNull(13);
        } else {
            supportSqliteStatement.bindString(13, model.getHttps_port());
        }
        if (model.getServer_protocol() == null) {
            supportSqliteStatement.bindNull(14);
        } else {
            supportSqliteStatement.bindString(14, model.getServer_protocol());
        }
        if (model.getRtmp_port() == null) {
            supportSqliteStatement.bindNull(15);
        } else {
            supportSqliteStatement.bindString(15, model.getRtmp_port());
        }
        // Both server time values are bound as text, in whatever form the model holds them.
        if (model.getTimestamp_now() == null) {
            supportSqliteStatement.bindNull(16);
        } else {
            supportSqliteStatement.bindString(16, model.getTimestamp_now());
        }
        if (model.getTime_now() == null) {
            supportSqliteStatement.bindNull(17);
        } else {
            supportSqliteStatement.bindString(17, model.getTime_now());
        }
        // url fills the last placeholder, 18; adding a column means extending both the SQL and
        // this sequence.
        if (model.getUrl() == null) {
            supportSqliteStatement.bindNull(18);
        } else {
            supportSqliteStatement.bindString(18, model.getUrl());
        }
    }
}
