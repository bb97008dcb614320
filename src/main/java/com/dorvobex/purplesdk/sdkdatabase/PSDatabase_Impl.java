/*
 * Supplies Room with the open helper, the change tracker and table clearing for PSDatabase's
 * eleven tables. On open, RoomOpenHelper calls the delegate in a fixed order. A new file goes
 * through createAllTables; an older file goes through the builder's migrations and then
 * onValidateSchema. onOpen then turns on foreign keys and starts the InvalidationTracker. The
 * table lists in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables describe one schema and must change together, along with the identity hash. The
 * DAO getters all lock on this object, and each keeps the instance it first built.
 */
package com.dorvobex.purplesdk.sdkdatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.channels.db.ConnectionDao;
import app.channels.db.ConnectionInfoDao;
import app.channels.db.ConnectionInfoDaoImpl;
import app.channels.db.EpgDao;
import app.channels.db.EpgDescriptionDao;
import app.channels.db.EpgDaoImpl;
import app.channels.db.EpgDescriptionDaoImpl;
import app.channels.db.FavouriteQueryDao;
import app.channels.db.FavouriteQueryDaoImpl;
import app.channels.db.HistoryDaoImpl;
import app.channels.db.LiveChannelDao;
import app.channels.db.LiveChannelDaoImpl;
import app.channels.db.LiveChannelForScDaoImpl;
import app.channels.db.LiveChannelForScDao;
import app.channels.db.RefreshDataDao;
import app.channels.db.RefreshDataDaoImpl;
import app.channels.db.SeriesDao;
import app.channels.db.SeriesDaoImpl;
import app.channels.db.StreamDao;
import app.channels.db.StreamDaoImpl;
import app.channels.db.VodDao;
import app.channels.db.VodDaoImpl;
import app.channels.db.XstreamUserInfoDao;
import app.channels.db.XstreamUserInfoDaoImpl;
import dao.HistoryDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form Room 2.6 generates: the version 7 schema, its validation and one
 * lazily created implementation per DAO getter. Room.databaseBuilder finds this class by name.
 * Migrations 1 to 7 come from PSDatabase.MIGRATION_* through the builder.
 */
public final class PSDatabase_Impl extends PSDatabase {
  /**
   * Each DAO is held in a volatile field so that a thread seeing it non-null outside the lock also
   * sees a fully built instance. All thirteen start null and are set at most once, by their own
   * getter.
   */
  private volatile EpgDescriptionDao _epgDescriptionDao;
  private volatile ConnectionInfoDao _connectionInfoDao;
  private volatile LiveChannelDao _liveChannelDao;
  private volatile ConnectionDao _connectionDao;
  private volatile EpgDao _epgDao;
  private volatile HistoryDao _historyDao;
  private volatile SeriesDao _seriesDao;
  private volatile FavouriteQueryDao _favouriteQueryDao;
  private volatile VodDao _vodDao;
  private volatile XstreamUserInfoDao _xstreamUserInfoDao;
  private volatile RefreshDataDao _refreshDataDao;
  private volatile StreamDao _streamDao;
  private volatile LiveChannelForScDao _liveChannelForScDao;

  /**
   * RoomDatabase calls this once during its init with the builder's configuration. The helper it
   * returns opens the file only when a database is first asked for.
   */
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(7) sets the schema version, so a file at a lower version is taken through the
    // builder's migrations. RoomOpenHelper routes creation, migration, opening and validation
    // through the methods of this delegate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // connectionId ties these rows to a ConnectionInfoModel uid by value only. There is no
        // foreign key here, so deleting a connection does not remove them. Every INTEGER column is
        // NOT NULL, so each insert must give all of them a value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LiveChannelModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `epg_channel_id` TEXT, `userAgent` TEXT, `added` TEXT, `custom_sid` TEXT, `direct_source` TEXT, `tv_archive` TEXT, `tv_archive_id` TEXT, `tv_archive_duration` TEXT, `is_adult` INTEGER NOT NULL, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `set_as_default` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `channel_archive` INTEGER NOT NULL, `linkM3u8` TEXT, `linkTS` TEXT)");
        // Shares the category and numbering columns of LiveChannelModel and adds year, the two
        // ratings, container_extension and three nullable tmdb_* text columns. It has no
        // tv_archive or link columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VodModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `name` TEXT, `stream_icon` TEXT, `year` TEXT, `rating` TEXT, `rating_5based` TEXT, `added` TEXT, `custom_sid` TEXT, `container_extension` TEXT, `direct_source` TEXT, `userAgent` TEXT, `is_adult` INTEGER NOT NULL, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `tmdb_id` TEXT, `tmdb_logo` TEXT, `tmdb_backdrop` TEXT)");
        // Keys its items by series_id rather than stream_id and has no is_adult column, unlike
        // VodModel. The descriptive fields such as plot, cast and genre are all nullable text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SeriesModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `name` TEXT, `series_id` TEXT, `stream_type` TEXT, `plot` TEXT, `cast` TEXT, `director` TEXT, `genre` TEXT, `releaseDate` TEXT, `last_modified` TEXT, `year` TEXT, `rating` TEXT, `rating_5based` TEXT, `backdrop` TEXT, `youtube_trailer` TEXT, `episode_run_time` TEXT, `cover` TEXT, `userAgent` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `tmdb_id` TEXT, `tmdb_logo` TEXT, `tmdb_backdrop` TEXT)");
        // uid is the value the other tables store as connectionId. type, loginType and
        // playlistType are NOT NULL text, and the profile flags and times are NOT NULL integers,
        // so an insert must supply every one of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConnectionInfoModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistName` TEXT, `type` TEXT NOT NULL, `online` INTEGER NOT NULL, `domainUrl` TEXT, `epgUrl` TEXT, `vodUrl` TEXT, `username` TEXT, `password` TEXT, `epgMode` TEXT, `createdDate` INTEGER NOT NULL, `lastLoginDate` INTEGER NOT NULL, `expireDate` INTEGER NOT NULL, `epgOffset` TEXT, `group_channel_numbering` TEXT, `lastLogin` INTEGER NOT NULL, `userAgent` TEXT, `resolveBeforeDomain` TEXT, `codeLoginData` TEXT, `codeModeToken` TEXT, `isDefaultLoginProfile` INTEGER NOT NULL, `isMainProfile` INTEGER NOT NULL, `isSubProfile` INTEGER NOT NULL, `parentProfileId` INTEGER NOT NULL, `subProfileId` TEXT, `subProfileName` TEXT, `isDefaultSubLoginProfile` INTEGER NOT NULL, `lastSubProfileLogin` INTEGER NOT NULL, `subProfileIcName` TEXT, `deletedFromLocal` TEXT, `isDeletedFromServer` INTEGER NOT NULL, `loginType` TEXT NOT NULL, `playlistType` TEXT NOT NULL, `loginCode` TEXT, `playlistId` TEXT, `profileColor` TEXT)");
        // The only table whose uid and connectionId allow NULL. Because uid is an INTEGER PRIMARY
        // KEY, SQLite assigns a new rowid when NULL is inserted there.
        db.execSQL("CREATE TABLE IF NOT EXISTS `XstreamUserInfoModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `connectionId` INTEGER, `username` TEXT, `password` TEXT, `account_status` TEXT, `expiry_date` TEXT, `set_is_trial` TEXT, `active_connection` TEXT, `created_at` TEXT, `max_connection` TEXT, `timezone` TEXT, `port` TEXT, `https_port` TEXT, `server_protocol` TEXT, `rtmp_port` TEXT, `timestamp_now` TEXT, `time_now` TEXT, `url` TEXT)");
        // start_time and end_time are NOT NULL integers. Programmes are linked to a channel by the
        // text epg_channel_id, not by a row uid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EPGModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `epg_channel_id` TEXT, `programme_title` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL)");
        // Holds a title and a description per programme, with programme_date as text beside the
        // integer start and end times.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EPGModelDescription` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `epg_channel_id` TEXT, `programme_date` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `programme_title` TEXT, `programme_desc` TEXT)");
        // Carries the schema's only foreign key. While foreign_keys is on, connectionId must name
        // an existing ConnectionInfoModel uid, or the insert fails. Deleting that connection
        // deletes its history rows as well.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `stream_type` TEXT NOT NULL, `stream_id` TEXT, `series_id` TEXT, `play_name` TEXT, `first_watch_at` TEXT, `last_watch_at` TEXT, `total_length` TEXT, `current_length` TEXT, `playing_url` TEXT, `player_type` TEXT, `category_id` TEXT, FOREIGN KEY(`connectionId`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A table with nothing but its key column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppDesignModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // count is nullable, unlike created_at and updated_at, which must always be given.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RefreshDataModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `stream_type` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `count` INTEGER)");
        // Its names differ from LiveChannelModel's: connection_id, user_agent and channelarchive
        // instead of connectionId, userAgent and channel_archive. It adds channelUid, programme
        // fields and a NOT NULL status.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LiveChannelModelForSc` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelUid` INTEGER NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `channel_count_per_group` INTEGER NOT NULL, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `epg_channel_id` TEXT, `user_agent` TEXT, `added` TEXT, `custom_sid` TEXT, `tv_archive` TEXT, `direct_source` TEXT, `tv_archive_duration` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `set_as_default` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `channelarchive` INTEGER NOT NULL, `programme_title` TEXT, `programme_desc` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `status` TEXT NOT NULL)");
        // Room's own bookkeeping table. On later opens RoomOpenHelper reads identity_hash from it
        // and compares it with the hash this helper was built with.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under this id, so writing again after a drop and
        // re-create overwrites rather than duplicates. The hash must stay equal to the strings
        // passed along with this delegate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a946330e91a157275171d98a045dba0f')");
      }

      // Used when the open helper falls back to a destructive migration: every table is dropped,
      // and createAllTables then builds them again, empty.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `LiveChannelModel`");
        db.execSQL("DROP TABLE IF EXISTS `VodModel`");
        db.execSQL("DROP TABLE IF EXISTS `SeriesModel`");
        db.execSQL("DROP TABLE IF EXISTS `ConnectionInfoModel`");
        db.execSQL("DROP TABLE IF EXISTS `XstreamUserInfoModel`");
        db.execSQL("DROP TABLE IF EXISTS `EPGModel`");
        db.execSQL("DROP TABLE IF EXISTS `EPGModelDescription`");
        db.execSQL("DROP TABLE IF EXISTS `HistoryModel`");
        db.execSQL("DROP TABLE IF EXISTS `AppDesignModel`");
        db.execSQL("DROP TABLE IF EXISTS `RefreshDataModel`");
        db.execSQL("DROP TABLE IF EXISTS `LiveChannelModelForSc`");
        // mCallbacks holds the callbacks registered on the builder and is null when none were
        // added. Each of them hears of the destructive migration after all drops have run.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Called after the tables of a new file exist, so builder callbacks can seed data into them.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration has finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is assigned first, so that the invalidation tracker and the builder callbacks
        // below work on this connection.
        mDatabase = db;
        // HistoryModel cascades on the connection's delete only while SQLite enforces keys.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection before any builder callback runs.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before the migrations. The helper removes Room's FTS sync triggers, and this schema
      // declares no FTS table.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing runs after migrations here; onValidateSchema still checks their result.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each table in the file with the expected layout, in the order the tables are
      // created. The first mismatch returns an invalid result naming that table and its entity,
      // and the tables after it are not checked. An invalid result makes Room refuse to open the
      // database.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each Column is built from the name, declared type, notNull, primary key position,
        // default value and source. For uid these are "uid", "INTEGER", true and 1; every other
        // column has position 0 and no default. The map is sized for the 28 columns that follow.
        final HashMap<String, TableInfo.Column> _columnsLiveChannelModel = new HashMap<String, TableInfo.Column>(28);
        // Position 1 marks uid as the first and only key column, so a composite key in the file
        // would fail the comparison.
        _columnsLiveChannelModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("channel_count_per_group", new TableInfo.Column("channel_count_per_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("default_category_index", new TableInfo.Column("default_category_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("stream_type", new TableInfo.Column("stream_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("epg_channel_id", new TableInfo.Column("epg_channel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("userAgent", new TableInfo.Column("userAgent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("custom_sid", new TableInfo.Column("custom_sid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("direct_source", new TableInfo.Column("direct_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("tv_archive", new TableInfo.Column("tv_archive", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("tv_archive_id", new TableInfo.Column("tv_archive_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("tv_archive_duration", new TableInfo.Column("tv_archive_duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("is_adult", new TableInfo.Column("is_adult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("parental_control", new TableInfo.Column("parental_control", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("set_as_default", new TableInfo.Column("set_as_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("channel_archive", new TableInfo.Column("channel_archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("linkM3u8", new TableInfo.Column("linkM3u8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("linkTS", new TableInfo.Column("linkTS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set, so a foreign key found on the existing table makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveChannelModel = new HashSet<TableInfo.ForeignKey>(0);
        // No index is expected on this table either.
        final TableInfo _infoLiveChannelModel = new TableInfo("LiveChannelModel", _columnsLiveChannelModel, _foreignKeysLiveChannelModel, new HashSet<TableInfo.Index>(0));
        // Reads the table as it actually is in the file, so the comparison below sees what create
        // or migrations produced.
        final TableInfo _existingLiveChannelModel = TableInfo.read(db, "LiveChannelModel");
        // The whole TableInfo must match. A missing, renamed or retyped column, a changed NOT
        // NULL, a changed key or a changed foreign key all fail it.
        if (!_infoLiveChannelModel.equals(_existingLiveChannelModel)) {
          // The message puts the expected layout above the one found, which shows the column that
          // differs.
          return new RoomOpenHelper.ValidationResult(false, "LiveChannelModel(com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel).\n Expected:\n" + _infoLiveChannelModel + "\n Found:\n" + _existingLiveChannelModel);
        }
        // VodModel is checked the same way with 27 columns, including the nullable tmdb_id,
        // tmdb_logo and tmdb_backdrop.
        final HashMap<String, TableInfo.Column> _columnsVodModel = new HashMap<String, TableInfo.Column>(27);
        _columnsVodModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("channel_count_per_group", new TableInfo.Column("channel_count_per_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("default_category_index", new TableInfo.Column("default_category_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("stream_type", new TableInfo.Column("stream_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("rating_5based", new TableInfo.Column("rating_5based", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("custom_sid", new TableInfo.Column("custom_sid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("container_extension", new TableInfo.Column("container_extension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("direct_source", new TableInfo.Column("direct_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("userAgent", new TableInfo.Column("userAgent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_adult must be NOT NULL here as in LiveChannelModel; SeriesModel has no such column.
        _columnsVodModel.put("is_adult", new TableInfo.Column("is_adult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("parental_control", new TableInfo.Column("parental_control", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("tmdb_id", new TableInfo.Column("tmdb_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("tmdb_logo", new TableInfo.Column("tmdb_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("tmdb_backdrop", new TableInfo.Column("tmdb_backdrop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVodModel = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoVodModel = new TableInfo("VodModel", _columnsVodModel, _foreignKeysVodModel, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingVodModel = TableInfo.read(db, "VodModel");
        if (!_infoVodModel.equals(_existingVodModel)) {
          return new RoomOpenHelper.ValidationResult(false, "VodModel(com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel).\n Expected:\n" + _infoVodModel + "\n Found:\n" + _existingVodModel);
        }
        // SeriesModel has 31 columns. Besides uid and connectionId, the NOT NULL integers are num,
        // channel_count_per_group, default_category_index, parental_control, favourite, hidden and
        // archive.
        final HashMap<String, TableInfo.Column> _columnsSeriesModel = new HashMap<String, TableInfo.Column>(31);
        _columnsSeriesModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("channel_count_per_group", new TableInfo.Column("channel_count_per_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("default_category_index", new TableInfo.Column("default_category_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("series_id", new TableInfo.Column("series_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("stream_type", new TableInfo.Column("stream_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("plot", new TableInfo.Column("plot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("last_modified", new TableInfo.Column("last_modified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("rating_5based", new TableInfo.Column("rating_5based", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("backdrop", new TableInfo.Column("backdrop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("youtube_trailer", new TableInfo.Column("youtube_trailer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("episode_run_time", new TableInfo.Column("episode_run_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("userAgent", new TableInfo.Column("userAgent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("parental_control", new TableInfo.Column("parental_control", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("tmdb_id", new TableInfo.Column("tmdb_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("tmdb_logo", new TableInfo.Column("tmdb_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("tmdb_backdrop", new TableInfo.Column("tmdb_backdrop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeriesModel = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoSeriesModel = new TableInfo("SeriesModel", _columnsSeriesModel, _foreignKeysSeriesModel, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSeriesModel = TableInfo.read(db, "SeriesModel");
        if (!_infoSeriesModel.equals(_existingSeriesModel)) {
          return new RoomOpenHelper.ValidationResult(false, "SeriesModel(com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel).\n Expected:\n" + _infoSeriesModel + "\n Found:\n" + _existingSeriesModel);
        }
        // ConnectionInfoModel has 36 columns. type, loginType and playlistType are the text
        // columns that must be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsConnectionInfoModel = new HashMap<String, TableInfo.Column>(36);
        _columnsConnectionInfoModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("playlistName", new TableInfo.Column("playlistName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // type is NOT NULL text, so a file where it allows NULL fails here.
        _columnsConnectionInfoModel.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("domainUrl", new TableInfo.Column("domainUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("epgUrl", new TableInfo.Column("epgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("vodUrl", new TableInfo.Column("vodUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("epgMode", new TableInfo.Column("epgMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("lastLoginDate", new TableInfo.Column("lastLoginDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("expireDate", new TableInfo.Column("expireDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("epgOffset", new TableInfo.Column("epgOffset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("group_channel_numbering", new TableInfo.Column("group_channel_numbering", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("lastLogin", new TableInfo.Column("lastLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("userAgent", new TableInfo.Column("userAgent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("resolveBeforeDomain", new TableInfo.Column("resolveBeforeDomain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("codeLoginData", new TableInfo.Column("codeLoginData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("codeModeToken", new TableInfo.Column("codeModeToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("isDefaultLoginProfile", new TableInfo.Column("isDefaultLoginProfile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("isMainProfile", new TableInfo.Column("isMainProfile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("isSubProfile", new TableInfo.Column("isSubProfile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("parentProfileId", new TableInfo.Column("parentProfileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("subProfileId", new TableInfo.Column("subProfileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("subProfileName", new TableInfo.Column("subProfileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("isDefaultSubLoginProfile", new TableInfo.Column("isDefaultSubLoginProfile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("lastSubProfileLogin", new TableInfo.Column("lastSubProfileLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("subProfileIcName", new TableInfo.Column("subProfileIcName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("deletedFromLocal", new TableInfo.Column("deletedFromLocal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isDeletedFromServer is a NOT NULL integer. LoginBuilder's account login picks the first
        // connection for which it is false.
        _columnsConnectionInfoModel.put("isDeletedFromServer", new TableInfo.Column("isDeletedFromServer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("loginType", new TableInfo.Column("loginType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("playlistType", new TableInfo.Column("playlistType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("loginCode", new TableInfo.Column("loginCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("playlistId", new TableInfo.Column("playlistId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("profileColor", new TableInfo.Column("profileColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConnectionInfoModel = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoConnectionInfoModel = new TableInfo("ConnectionInfoModel", _columnsConnectionInfoModel, _foreignKeysConnectionInfoModel, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingConnectionInfoModel = TableInfo.read(db, "ConnectionInfoModel");
        if (!_infoConnectionInfoModel.equals(_existingConnectionInfoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ConnectionInfoModel(com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel).\n Expected:\n" + _infoConnectionInfoModel + "\n Found:\n" + _existingConnectionInfoModel);
        }
        // XstreamUserInfoModel expects notNull false even on uid and connectionId, matching its
        // CREATE statement. A file where they are NOT NULL would fail here.
        final HashMap<String, TableInfo.Column> _columnsXstreamUserInfoModel = new HashMap<String, TableInfo.Column>(18);
        // uid is still key position 1 while allowing NULL, the one key column in the schema
        // declared that way.
        _columnsXstreamUserInfoModel.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("account_status", new TableInfo.Column("account_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("set_is_trial", new TableInfo.Column("set_is_trial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("active_connection", new TableInfo.Column("active_connection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("max_connection", new TableInfo.Column("max_connection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("port", new TableInfo.Column("port", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("https_port", new TableInfo.Column("https_port", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("server_protocol", new TableInfo.Column("server_protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("rtmp_port", new TableInfo.Column("rtmp_port", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("timestamp_now", new TableInfo.Column("timestamp_now", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("time_now", new TableInfo.Column("time_now", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXstreamUserInfoModel = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoXstreamUserInfoModel = new TableInfo("XstreamUserInfoModel", _columnsXstreamUserInfoModel, _foreignKeysXstreamUserInfoModel, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingXstreamUserInfoModel = TableInfo.read(db, "XstreamUserInfoModel");
        if (!_infoXstreamUserInfoModel.equals(_existingXstreamUserInfoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "XstreamUserInfoModel(com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel).\n Expected:\n" + _infoXstreamUserInfoModel + "\n Found:\n" + _existingXstreamUserInfoModel);
        }
        // EPGModel has six columns, with the two times NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsEPGModel = new HashMap<String, TableInfo.Column>(6);
        _columnsEPGModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModel.put("epg_channel_id", new TableInfo.Column("epg_channel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModel.put("programme_title", new TableInfo.Column("programme_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModel.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModel.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEPGModel = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoEPGModel = new TableInfo("EPGModel", _columnsEPGModel, _foreignKeysEPGModel, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingEPGModel = TableInfo.read(db, "EPGModel");
        if (!_infoEPGModel.equals(_existingEPGModel)) {
          return new RoomOpenHelper.ValidationResult(false, "EPGModel(com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel).\n Expected:\n" + _infoEPGModel + "\n Found:\n" + _existingEPGModel);
        }
        // EPGModelDescription has eight columns; only uid, connectionId and the two times are NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsEPGModelDescription = new HashMap<String, TableInfo.Column>(8);
        _columnsEPGModelDescription.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModelDescription.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModelDescription.put("epg_channel_id", new TableInfo.Column("epg_channel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModelDescription.put("programme_date", new TableInfo.Column("programme_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModelDescription.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModelDescription.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModelDescription.put("programme_title", new TableInfo.Column("programme_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModelDescription.put("programme_desc", new TableInfo.Column("programme_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEPGModelDescription = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoEPGModelDescription = new TableInfo("EPGModelDescription", _columnsEPGModelDescription, _foreignKeysEPGModelDescription, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingEPGModelDescription = TableInfo.read(db, "EPGModelDescription");
        if (!_infoEPGModelDescription.equals(_existingEPGModelDescription)) {
          return new RoomOpenHelper.ValidationResult(false, "EPGModelDescription(com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription).\n Expected:\n" + _infoEPGModelDescription + "\n Found:\n" + _existingEPGModelDescription);
        }
        // HistoryModel has 13 columns, with stream_type the only NOT NULL text.
        final HashMap<String, TableInfo.Column> _columnsHistoryModel = new HashMap<String, TableInfo.Column>(13);
        _columnsHistoryModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("stream_type", new TableInfo.Column("stream_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("series_id", new TableInfo.Column("series_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("play_name", new TableInfo.Column("play_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("first_watch_at", new TableInfo.Column("first_watch_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("last_watch_at", new TableInfo.Column("last_watch_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("total_length", new TableInfo.Column("total_length", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("current_length", new TableInfo.Column("current_length", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("playing_url", new TableInfo.Column("playing_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("player_type", new TableInfo.Column("player_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Sized for its one foreign key.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryModel = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey takes the referenced table, the ON DELETE action, the ON UPDATE action, then
        // the local and referenced columns. This one therefore reads ON DELETE CASCADE and ON
        // UPDATE NO ACTION, matching HistoryModel's CREATE statement.
        _foreignKeysHistoryModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connectionId"), Arrays.asList("uid")));
        final TableInfo _infoHistoryModel = new TableInfo("HistoryModel", _columnsHistoryModel, _foreignKeysHistoryModel, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingHistoryModel = TableInfo.read(db, "HistoryModel");
        if (!_infoHistoryModel.equals(_existingHistoryModel)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryModel(com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel).\n Expected:\n" + _infoHistoryModel + "\n Found:\n" + _existingHistoryModel);
        }
        // AppDesignModel is checked for its key column alone.
        final HashMap<String, TableInfo.Column> _columnsAppDesignModel = new HashMap<String, TableInfo.Column>(1);
        _columnsAppDesignModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppDesignModel = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoAppDesignModel = new TableInfo("AppDesignModel", _columnsAppDesignModel, _foreignKeysAppDesignModel, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingAppDesignModel = TableInfo.read(db, "AppDesignModel");
        if (!_infoAppDesignModel.equals(_existingAppDesignModel)) {
          return new RoomOpenHelper.ValidationResult(false, "AppDesignModel(com.dorvobex.purplesdk.sdkmodels.entity_models.AppDesignModel).\n Expected:\n" + _infoAppDesignModel + "\n Found:\n" + _existingAppDesignModel);
        }
        // RefreshDataModel has six columns, of which count is the nullable one.
        final HashMap<String, TableInfo.Column> _columnsRefreshDataModel = new HashMap<String, TableInfo.Column>(6);
        _columnsRefreshDataModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefreshDataModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefreshDataModel.put("stream_type", new TableInfo.Column("stream_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefreshDataModel.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefreshDataModel.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefreshDataModel.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRefreshDataModel = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoRefreshDataModel = new TableInfo("RefreshDataModel", _columnsRefreshDataModel, _foreignKeysRefreshDataModel, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingRefreshDataModel = TableInfo.read(db, "RefreshDataModel");
        if (!_infoRefreshDataModel.equals(_existingRefreshDataModel)) {
          return new RoomOpenHelper.ValidationResult(false, "RefreshDataModel(com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel).\n Expected:\n" + _infoRefreshDataModel + "\n Found:\n" + _existingRefreshDataModel);
        }
        // LiveChannelModelForSc has 29 columns, with the names its CREATE statement uses, such as
        // connection_id and channelarchive.
        final HashMap<String, TableInfo.Column> _columnsLiveChannelModelForSc = new HashMap<String, TableInfo.Column>(29);
        _columnsLiveChannelModelForSc.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // channelUid is a separate NOT NULL integer, distinct from this table's own uid.
        _columnsLiveChannelModelForSc.put("channelUid", new TableInfo.Column("channelUid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("channel_count_per_group", new TableInfo.Column("channel_count_per_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("stream_type", new TableInfo.Column("stream_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("epg_channel_id", new TableInfo.Column("epg_channel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // user_agent, not userAgent as in LiveChannelModel; a renamed column fails the comparison.
        _columnsLiveChannelModelForSc.put("user_agent", new TableInfo.Column("user_agent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("custom_sid", new TableInfo.Column("custom_sid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("tv_archive", new TableInfo.Column("tv_archive", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("direct_source", new TableInfo.Column("direct_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("tv_archive_duration", new TableInfo.Column("tv_archive_duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("parental_control", new TableInfo.Column("parental_control", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("default_category_index", new TableInfo.Column("default_category_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("set_as_default", new TableInfo.Column("set_as_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("channelarchive", new TableInfo.Column("channelarchive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("programme_title", new TableInfo.Column("programme_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("programme_desc", new TableInfo.Column("programme_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // status is the only NOT NULL text column in this table.
        _columnsLiveChannelModelForSc.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveChannelModelForSc = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoLiveChannelModelForSc = new TableInfo("LiveChannelModelForSc", _columnsLiveChannelModelForSc, _foreignKeysLiveChannelModelForSc, new HashSet<TableInfo.Index>(0));
        final TableInfo _existingLiveChannelModelForSc = TableInfo.read(db, "LiveChannelModelForSc");
        if (!_infoLiveChannelModelForSc.equals(_existingLiveChannelModelForSc)) {
          return new RoomOpenHelper.ValidationResult(false, "LiveChannelModelForSc(com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc).\n Expected:\n" + _infoLiveChannelModelForSc + "\n Found:\n" + _existingLiveChannelModelForSc);
        }
        // Reached only when all eleven tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a946330e91a157275171d98a045dba0f", "a946330e91a157275171d98a045dba0f");
    // Names the file from config.name, where a null name gives an in-memory database, and attaches
    // the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory is the one set on the builder, or the framework helper when none was set.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Tells Room which tables exist, so queries and observers can register for changes to them.
   */
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The eleven names must match the created tables; a table left out of this list could not be
    // observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LiveChannelModel", "VodModel", "SeriesModel", "ConnectionInfoModel", "XstreamUserInfoModel", "EPGModel", "EPGModelDescription", "HistoryModel", "AppDesignModel", "RefreshDataModel", "LiveChannelModelForSc");
  }

  /**
   * Empties all eleven tables while keeping their structure, then compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Opens or reuses the writable connection on which the deletes, the checkpoint and VACUUM all
    // run.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction, so either every DELETE takes effect or none does.
      super.beginTransaction();
      // HistoryModel points at ConnectionInfoModel; the check waits for the commit.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Tables are emptied in creation order, so ConnectionInfoModel is emptied before
      // HistoryModel.
      _db.execSQL("DELETE FROM `LiveChannelModel`");
      _db.execSQL("DELETE FROM `VodModel`");
      _db.execSQL("DELETE FROM `SeriesModel`");
      _db.execSQL("DELETE FROM `ConnectionInfoModel`");
      _db.execSQL("DELETE FROM `XstreamUserInfoModel`");
      _db.execSQL("DELETE FROM `EPGModel`");
      _db.execSQL("DELETE FROM `EPGModelDescription`");
      _db.execSQL("DELETE FROM `HistoryModel`");
      _db.execSQL("DELETE FROM `AppDesignModel`");
      _db.execSQL("DELETE FROM `RefreshDataModel`");
      _db.execSQL("DELETE FROM `LiveChannelModelForSc`");
      // Marks the transaction for commit. An exception before this line leaves it unmarked, and
      // endTransaction then rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back in every case, so a failed DELETE never leaves the transaction open.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file. The cursor is closed at
      // once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Empty, so no type converter has to be supplied when building the database.
   */
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    return new HashMap<Class<?>, List<Class<?>>>();
  }

  /**
   * No auto-migration specs are required.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  /**
   * An empty list, so no migrations are added beyond those given to the builder.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  /**
   * Every DAO getter below follows this shape: an unlocked read returns the cached instance on
   * nearly every call, and only a null field leads into the lock.
   */
  @Override
  public EpgDescriptionDao getEpgDescriptionDao() {
    // Fast path without the lock once the instance exists.
    if (_epgDescriptionDao != null) {
      return _epgDescriptionDao;
    } else {
      // The lock is this database object, shared by all thirteen getters, so building one DAO
      // briefly holds up the first creation of another.
      synchronized(this) {
        // Second check: a thread that waited for the lock finds the instance another thread has
        // just built, and returns it instead of building a second one.
        if (_epgDescriptionDao == null) {
          _epgDescriptionDao = new EpgDescriptionDaoImpl(this);
        }
        // Returned from inside the lock, so the caller always gets the single instance stored in
        // the field.
        return _epgDescriptionDao;
      }
    }
  }

  /**
   * ConnectionInfoDaoImpl is built once in the same way; Kotlin callers reach it as the
   * connectionInfoDao property.
   */
  @Override
  public ConnectionInfoDao getConnectionInfoDao() {
    if (_connectionInfoDao != null) {
      return _connectionInfoDao;
    } else {
      synchronized(this) {
        if (_connectionInfoDao == null) {
          _connectionInfoDao = new ConnectionInfoDaoImpl(this);
        }
        return _connectionInfoDao;
      }
    }
  }

  /**
   * LiveChannelDaoImpl is built once in the same way.
   */
  @Override
  public LiveChannelDao getLiveChannelDao() {
    if (_liveChannelDao != null) {
      return _liveChannelDao;
    } else {
      synchronized(this) {
        if (_liveChannelDao == null) {
          _liveChannelDao = new LiveChannelDaoImpl(this);
        }
        return _liveChannelDao;
      }
    }
  }

  /**
   * ConnectionDao has no implementation class here. An empty anonymous class stands in for it,
   * which compiles only while the interface declares no abstract method.
   */
  @Override
  public ConnectionDao getConnectionDao() {
    if (_connectionDao != null) {
      return _connectionDao;
    } else {
      synchronized(this) {
        if (_connectionDao == null) {
          _connectionDao = new ConnectionDao() {
          };
        }
        return _connectionDao;
      }
    }
  }

  /**
   * EpgDaoImpl is built once in the same way.
   */
  @Override
  public EpgDao getEpgDao() {
    if (_epgDao != null) {
      return _epgDao;
    } else {
      synchronized(this) {
        if (_epgDao == null) {
          _epgDao = new EpgDaoImpl(this);
        }
        return _epgDao;
      }
    }
  }

  /**
   * HistoryDaoImpl is built once in the same way, behind the same lock.
   */
  @Override
  public HistoryDao getHistoryDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if (_historyDao == null) {
          _historyDao = new HistoryDaoImpl(this);
        }
        return _historyDao;
      }
    }
  }

  /**
   * SeriesDaoImpl is built once in the same way.
   */
  @Override
  public SeriesDao getSeriesDao() {
    if (_seriesDao != null) {
      return _seriesDao;
    } else {
      synchronized(this) {
        if (_seriesDao == null) {
          _seriesDao = new SeriesDaoImpl(this);
        }
        return _seriesDao;
      }
    }
  }

  /**
   * FavouriteQueryDaoImpl is built once in the same way.
   */
  @Override
  public FavouriteQueryDao getFavouriteQueryDao() {
    if (_favouriteQueryDao != null) {
      return _favouriteQueryDao;
    } else {
      synchronized(this) {
        if (_favouriteQueryDao == null) {
          _favouriteQueryDao = new FavouriteQueryDaoImpl(this);
        }
        return _favouriteQueryDao;
      }
    }
  }

  /**
   * VodDaoImpl is built once in the same way.
   */
  @Override
  public VodDao getVodDao() {
    if (_vodDao != null) {
      return _vodDao;
    } else {
      synchronized(this) {
        if (_vodDao == null) {
          _vodDao = new VodDaoImpl(this);
        }
        return _vodDao;
      }
    }
  }

  /**
   * XstreamUserInfoDaoImpl is built once in the same way; Kotlin callers reach it as the
   * xstreamUserInfoDao property.
   */
  @Override
  public XstreamUserInfoDao getXstreamUserInfoDao() {
    if (_xstreamUserInfoDao != null) {
      return _xstreamUserInfoDao;
    } else {
      synchronized(this) {
        if (_xstreamUserInfoDao == null) {
          _xstreamUserInfoDao = new XstreamUserInfoDaoImpl(this);
        }
        return _xstreamUserInfoDao;
      }
    }
  }

  /**
   * RefreshDataDaoImpl is built once in the same way.
   */
  @Override
  public RefreshDataDao getRefreshDataDao() {
    if (_refreshDataDao != null) {
      return _refreshDataDao;
    } else {
      synchronized(this) {
        if (_refreshDataDao == null) {
          _refreshDataDao = new RefreshDataDaoImpl(this);
        }
        return _refreshDataDao;
      }
    }
  }

  /**
   * StreamDaoImpl is built once in the same way.
   */
  @Override
  public StreamDao getStreamDao() {
    if (_streamDao != null) {
      return _streamDao;
    } else {
      synchronized(this) {
        if (_streamDao == null) {
          _streamDao = new StreamDaoImpl(this);
        }
        return _streamDao;
      }
    }
  }

  /**
   * LiveChannelForScDaoImpl is built once in the same way; it is the last of the thirteen cached
   * instances.
   */
  @Override
  public LiveChannelForScDao getLiveChannelForScDao() {
    if (_liveChannelForScDao != null) {
      return _liveChannelForScDao;
    } else {
      synchronized(this) {
        if (_liveChannelForScDao == null) {
          _liveChannelForScDao = new LiveChannelForScDaoImpl(this);
        }
        return _liveChannelForScDao;
      }
    }
  }
}
