/*
 * Inserts a LiveChannelModelForSc row. Room's insertion adapter takes the SQL from createQuery
 * and, for each entity, calls bind to fill the 29 placeholders in column order before executing.
 * Text fields bind NULL when absent, booleans become 1 or 0, and the reminder status is written as
 * text. The constructor also keeps the DAO that owns the adapter.
 */
package app.channels.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc;
import com.dorvobex.purplesdk.sdknums.PSReminderStatus;

public final class LiveChannelForScInsertAdapter extends EntityInsertionAdapter<LiveChannelModelForSc> {
    /**
     * The DAO that created this adapter; neither bind nor createQuery reads it.
     */
    public final LiveChannelForScDaoImpl dao;

    public LiveChannelForScInsertAdapter(LiveChannelForScDaoImpl dao, PSDatabase pSDatabase) {
        super(pSDatabase);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // Placeholder order must match the bindings below, so index n fills the nth listed column.
        // nullif turns a bound uid of 0 into NULL, so an entity that still carries 0 is not stored
        // with the literal key 0. OR ABORT stops this statement on a constraint conflict and
        // undoes its own change.
        return "INSERT OR ABORT INTO `LiveChannelModelForSc` (`uid`,`channelUid`,`connection_id`,`category_id`,`channel_count_per_group`,`category_name`,`num`,`name`,`stream_type`,`stream_id`,`stream_icon`,`epg_channel_id`,`user_agent`,`added`,`custom_sid`,`tv_archive`,`direct_source`,`tv_archive_duration`,`parental_control`,`favourite`,`default_category_index`,`set_as_default`,`archive`,`channelarchive`,`programme_title`,`programme_desc`,`start_time`,`end_time`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSqliteStatement, LiveChannelModelForSc channel) {
        // The raw uid is bound here, and the nullif in the SQL, not this code, handles the 0 case.
        // channelUid and connection_id are stored as plain numbers.
        supportSqliteStatement.bindLong(1, channel.getUid());
        supportSqliteStatement.bindLong(2, channel.getChannelUid());
        supportSqliteStatement.bindLong(3, channel.getConnection_id());
        // Each nullable text field follows the same pattern: null binds SQL NULL and anything else
        // binds the string, so an empty string stays an empty string rather than becoming NULL.
        if (channel.getCategory_id() == null) {
            supportSqliteStatement.bindNull(4);
        } else {
            supportSqliteStatement.bindString(4, channel.getCategory_id());
        }
        supportSqliteStatement.bindLong(5, channel.getChannel_count_per_group());
        if (channel.getCategory_name() == null) {
            supportSqliteStatement.bindNull(6);
        } else {
            supportSqliteStatement.bindString(6, channel.getCategory_name());
        }
        supportSqliteStatement.bindLong(7, channel.getNum());
        if (channel.getName() == null) {
            supportSqliteStatement.bindNull(8);
        } else {
            supportSqliteStatement.bindString(8, channel.getName());
        }
        if (channel.getStream_type() == null) {
            supportSqliteStatement.bindNull(9);
        } else {
            supportSqliteStatement.bindString(9, channel.getStream_type());
        }
        if (channel.getStream_id() == null) {
            supportSqliteStatement.bindNull(10);
        } else {
            supportSqliteStatement.bindString(10, channel.getStream_id());
        }
        if (channel.getStream_icon() == null) {
            supportSqliteStatement.bindNull(11);
        } else {
            supportSqliteStatement.bindString(11, channel.getStream_icon());
        }
        if (channel.getEpg_channel_id() == null) {
            supportSqliteStatement.bindNull(12);
        } else {
            supportSqliteStatement.bindString(12, channel.getEpg_channel_id());
        }
        if (channel.getUser_agent() == null) {
            supportSqliteStatement.bindNull(13);
        } else {
            supportSqliteStatement.bindString(13, channel.getUser_agent());
        }
        if (channel.getAdded() == null) {
            supportSqliteStatement.bindNull(14);
        } else {
            supportSqliteStatement.bindString(14, channel.getAdded());
        }
        if (channel.getCustom_sid() == null) {
            supportSqliteStatement.bindNull(15);
        } else {
            supportSqliteStatement.bindString(15, channel.getCustom_sid());
        }
        if (channel.getTv_archive() == null) {
            supportSqliteStatement.bindNull(16);
        } else {
            supportSqliteStatement.bindString(16, channel.getTv_archive());
        }
        if (channel.getDirect_source() == null) {
            supportSqliteStatement.bindNull(17);
        } else {
            supportSqliteStatement.bindString(17, channel.getDirect_source());
        }
        if (channel.getTv_archive_duration() == null) {
            supportSqliteStatement.bindNull(18);
        } else {
            supportSqliteStatement.bindString(18, channel.getTv_archive_duration());
        }
        // Boolean flags are stored as integers, so a favourite channel binds 1 at index 20 and a
        // non-favourite binds 0.
        supportSqliteStatement.bindLong(19, channel.getParental_control() ? 1L : 0L);
        supportSqliteStatement.bindLong(20, channel.getFavourite() ? 1L : 0L);
        // The default category index is a number and is bound unchanged, in the middle of the
        // boolean flags.
        supportSqliteStatement.bindLong(21, channel.getDefault_category_index());
        supportSqliteStatement.bindLong(22, channel.getSet_as_default() ? 1L : 0L);
        supportSqliteStatement.bindLong(23, channel.getArchive() ? 1L : 0L);
        supportSqliteStatement.bindLong(24, channel.getChannelarchive() ? 1L : 0L);
        // Programme title and description are optional text, bound at 25 and 26 like the other
        // nullable strings.
        if (channel.getProgramme_title() == null) {
            supportSqliteStatement.bindNull(25);
        } else {
            supportSqliteStatement.bindString(25, channel.getProgramme_title());
        }
        if (channel.getProgramme_desc() == null) {
            supportSqliteStatement.bindNull(26);
        } else {
            supportSqliteStatement.bindString(26, channel.getProgramme_desc());
        }
        // Start and end times are bound as raw longs with no conversion.
        supportSqliteStatement.bindLong(27, channel.getStart_time());
        supportSqliteStatement.bindLong(28, channel.getEnd_time());
        PSReminderStatus status = channel.getStatus();
        // The reminder status is stored by its enum name
        String name = status.name();
        if (name == null) {
            supportSqliteStatement.bindNull(29);
        } else {
            supportSqliteStatement.bindString(29, name);
        }
    }
}
