/*
 * Declares the Room database at schema version 7 over eleven entity tables, with one abstract
 * getter per DAO that Room's generated subclass implements. It also holds six Migration objects
 * that step an existing on-device database from version 1 up to 7. Room chains migrations by their
 * start and end versions, so a version-3 database is upgraded by running 3→4, 4→5, 5→6 and 6→7 in
 * that order. Each step must leave its tables matching what the entities expect at the next
 * version, or Room's schema check fails when the database is opened.
 */
package com.dorvobex.purplesdk.sdkdatabase;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.channels.db.ConnectionDao;
import app.channels.db.ConnectionInfoDao;
import app.channels.db.EpgDescriptionDao;
import app.channels.db.EpgDao;
import app.channels.db.FavouriteQueryDao;
import dao.HistoryDao;
import app.channels.db.LiveChannelDao;
import app.channels.db.LiveChannelForScDao;
import app.channels.db.RefreshDataDao;
import app.channels.db.SeriesDao;
import app.channels.db.StreamDao;
import app.channels.db.VodDao;
import app.channels.db.XstreamUserInfoDao;

import com.dorvobex.purplesdk.sdkmodels.entity_models.AppDesignModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc;
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

import converters.ConnectionTypeConverters;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Any change to an entity's columns needs this version raised and a new Migration for the
 * old-to-new range. exportSchema makes Room write each version's schema at build time, which is
 * what a new migration is compared against.
 */
@Database(entities = {
        LiveChannelModel.class,
        VodModel.class,
        SeriesModel.class,
        ConnectionInfoModel.class,
        XstreamUserInfoModel.class,
        EPGModel.class,
        EPGModelDescription.class,
        HistoryModel.class,
        AppDesignModel.class,
        RefreshDataModel.class,
        LiveChannelModelForSc.class},
        exportSchema = true, version = 7)

@TypeConverters({ConnectionTypeConverters.class})
public abstract class PSDatabase extends RoomDatabase {

    // Room generates the body of each abstract getter; the DAO it returns runs its queries against
    // this same database instance.
    @NotNull
    public abstract EpgDescriptionDao getEpgDescriptionDao();

    @NotNull
    public abstract ConnectionInfoDao getConnectionInfoDao();

    @NotNull
    public abstract LiveChannelDao getLiveChannelDao();

    @NotNull
    public abstract ConnectionDao getConnectionDao();

    @NotNull
    public abstract EpgDao getEpgDao();

    @NotNull
    public abstract HistoryDao getHistoryDao();

    @NotNull
    public abstract SeriesDao getSeriesDao();

    @NotNull
    public abstract FavouriteQueryDao getFavouriteQueryDao();

    @NotNull
    public abstract VodDao getVodDao();

    @NotNull
    public abstract XstreamUserInfoDao getXstreamUserInfoDao();

    @NotNull
    public abstract RefreshDataDao getRefreshDataDao();

    @NotNull
    public abstract StreamDao getStreamDao();

    @NotNull
    public abstract LiveChannelForScDao getLiveChannelForScDao();

    // The migrations keep no state, so one shared instance of each can be passed to the database
    // builder. Together they cover every step from 1 to 7 with no gaps.
    @NotNull
    public static final Migration1To2 MIGRATION_1_2 = new Migration1To2();

    @NotNull
    public static final Migration2To3 MIGRATION_2_3 = new Migration2To3();

    @NotNull
    public static final Migration3To4 MIGRATION_3_4 = new Migration3To4();

    @NotNull
    public static final Migration4To5 MIGRATION_4_5 = new Migration4To5();

    @NotNull
    public static final Migration5To6 MIGRATION_5_6 = new Migration5To6();

    @NotNull
    public static final Migration6To7 MIGRATION_6_7 = new Migration6To7();

    // super(1, 2) is how Room picks this step: it runs only when the stored version is 1 and the
    // target is at least 2.
    static final class Migration1To2 extends Migration {
        Migration1To2() {
            super(1, 2);
        }

        @Override
        public final void migrate(@NotNull SupportSQLiteDatabase database) {
            // The Kotlin intrinsic throws at once, naming "database" in the message, if the
            // argument is null.
            Intrinsics.checkNotNullParameter(database, "database");
            // SQLite rejects ALTER TABLE ADD COLUMN for a NOT NULL column that has no default, so
            // existing rows get 0 in both new columns.
            String addDateQuery = "ALTER TABLE ConnectionInfoModel ADD COLUMN 'createdDate' INTEGER NOT NULL DEFAULT 0";
            String addLoginDate = "ALTER TABLE ConnectionInfoModel ADD COLUMN 'lastLoginDate' INTEGER NOT NULL DEFAULT 0";
            database.execSQL(addDateQuery);
            database.execSQL(addLoginDate);
        }
    }

    static final class Migration2To3 extends Migration {
        Migration2To3() {
            super(2, 3);
        }

        @Override
        public final void migrate(@NotNull SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // The table is new at version 3, so NOT NULL columns like status need no default. IF
            // NOT EXISTS keeps a rerun from throwing. Every column type and NOT NULL flag must
            // match the LiveChannelModelForSc entity exactly, or validation fails.
            String CREATE_LIVECHANNELMODELFORSC = "CREATE TABLE IF NOT EXISTS `LiveChannelModelForSc` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelUid` INTEGER NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `channel_count_per_group` INTEGER NOT NULL, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `epg_channel_id` TEXT, `user_agent` TEXT, `added` TEXT, `custom_sid` TEXT, `tv_archive` TEXT, `direct_source` TEXT, `tv_archive_duration` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `set_as_default` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `channelarchive` INTEGER NOT NULL, `programme_title` TEXT, `programme_desc` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `status` TEXT NOT NULL)";
            database.execSQL(CREATE_LIVECHANNELMODELFORSC);
        }
    }

    static final class Migration3To4 extends Migration {
        Migration3To4() {
            super(3, 4);
        }

        @Override
        public final void migrate(@NotNull SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // The column is nullable TEXT, so no default is needed and existing connections read
            // NULL.
            String addProfileColor = "ALTER TABLE ConnectionInfoModel ADD COLUMN 'profileColor' TEXT";
            database.execSQL(addProfileColor);
        }
    }

    static final class Migration4To5 extends Migration {
        Migration4To5() {
            super(4, 5);
        }

        @Override
        public final void migrate(@NotNull SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // The column is nullable, so existing history rows get NULL for category_id.
            String addCatId = "ALTER TABLE HistoryModel ADD COLUMN 'category_id' TEXT";
            database.execSQL(addCatId);
        }
    }

    static final class Migration5To6 extends Migration {
        Migration5To6() {
            super(5, 6);
        }

        @Override
        public final void migrate(@NotNull SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // SQLite's ALTER TABLE cannot add a foreign key, so the table is rebuilt, which
            // discards every history row. DROP without IF EXISTS requires HistoryModel to be
            // present at version 5.
            String dropHistory = "DROP TABLE HistoryModel";
            // ON DELETE CASCADE removes a connection's history rows when its ConnectionInfoModel
            // row is deleted, provided foreign-key enforcement is on. The column list must match
            // the HistoryModel entity at version 6.
            String createHistory = "CREATE TABLE IF NOT EXISTS `HistoryModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `stream_type` TEXT NOT NULL, `stream_id` TEXT, `series_id` TEXT, `play_name` TEXT, `first_watch_at` TEXT, `last_watch_at` TEXT, `total_length` TEXT, `current_length` TEXT, `playing_url` TEXT, `player_type` TEXT, `category_id` TEXT, FOREIGN KEY(`connectionId`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )";
            // The drop must run before the create: otherwise IF NOT EXISTS would skip the create
            // and leave the old table without the foreign key.
            database.execSQL(dropHistory);
            database.execSQL(createHistory);
        }
    }

    static final class Migration6To7 extends Migration {
        Migration6To7() {
            super(6, 7);
        }

        @Override
        public final void migrate(@NotNull SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // All three content tables get the same NOT NULL hidden column. The default 0 is
            // required for the ALTER to succeed on tables that already have rows.
            String addLiveChannel = "ALTER TABLE LiveChannelModel ADD COLUMN 'hidden' INTEGER NOT NULL DEFAULT 0";
            String addVod = "ALTER TABLE VodModel ADD COLUMN 'hidden' INTEGER NOT NULL DEFAULT 0";
            String addSeries = "ALTER TABLE SeriesModel ADD COLUMN 'hidden' INTEGER NOT NULL DEFAULT 0";
            database.execSQL(addLiveChannel);
            database.execSQL(addVod);
            database.execSQL(addSeries);
        }
    }
}
