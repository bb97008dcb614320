/*
 * Checks the connection, guide, history and refresh-data calls of PurpleSDK.db against rows
 * written either through those calls or directly through the Room DAOs. It also checks that a
 * database file at schema version 1 is brought to version 7 when PurpleSDK opens it. Only the
 * first test builds TwoConnections. The migration test writes its own file under the name the SDK
 * opens, and does so before any call touches the database. tearDown closes the database and stops
 * Koin after each test, so the next test starts them afresh.
 */
package com.dorvobex.purplesdk

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Connections, guide, history and refresh data through PurpleSDK.db, and the 1 to 7 migration. */
@RunWith(RobolectricTestRunner::class)
class SdkDbTest {
    @After
    fun tearDown() {
        PurpleSDK.database.close()
        stopKoin()
    }

    @Test
    fun connectionGuideHistoryAndRefreshCallsReturnTheStoredRows() {
        val data = TwoConnections()
        assertEquals(listOf("A", "B"), await<List<ConnectionInfoModel>> { PurpleSDK.db.connection().getAllConnections(it) }.map { it.playlistName })
        assertEquals(2L, await<Long> { PurpleSDK.db.connection().countConnections(it) })

        val epg = PurpleSDK.db.epgDesc()
        awaitDone { epg.insert(listOf(EPGModelDescription(connectionId = data.a.uid, epg_channel_id = "CNN.epg", start_time = 1, end_time = 2, programme_title = "Early"),
            EPGModelDescription(connectionId = data.a.uid, epg_channel_id = "CNN.epg", start_time = 2, end_time = 3, programme_title = "Late"),
            EPGModelDescription(connectionId = data.a.uid, epg_channel_id = "BBC.epg", start_time = 1, end_time = 2, programme_title = "Other")), it) }
        // Only the two CNN.epg rows come back, in start_time order 1 then 2; the BBC.epg row is
        // left out.
        assertEquals(listOf("Early", "Late"), await<List<EPGModelDescription>> { epg.getEPGById("CNN.epg", it) }.map { it.programme_title })

        val history = PurpleSDK.db.history()
        for ((c, stream, at) in listOf(Triple(data.a, "11", "100"), Triple(data.a, "12", "200"), Triple(data.b, "21", "300"))) {
            awaitDone { history.insert(HistoryModel(connectionId = c.uid, stream_type = PSStreamType.LIVE, stream_id = stream, last_watch_at = at), it) }
        }
        awaitDone { history.insert(HistoryModel(connectionId = data.a.uid, stream_type = PSStreamType.VOD, stream_id = "31", last_watch_at = "400"), it) }
        // Stream 12 wins for data.a because its last_watch_at of 200 beats 100. The VOD row at 400
        // is not live TV, and 300 belongs to data.b. All the values have three digits, so text
        // order and numeric order agree.
        assertEquals("12", await<HistoryModel?> { history.getLastPlayedLiveTv(data.a.uid, it) }!!.stream_id)
        val first = await<List<HistoryModel>> { history.getAllHistory(it) }.first { it.stream_id == "11" }
        // Raising stream 11 to 500 makes it the latest live row of data.a.
        awaitDone { history.updateLiveTvHistory(first.uid, "500", it) }
        assertEquals("11", await<HistoryModel?> { history.getLastPlayedLiveTv(data.a.uid, it) }!!.stream_id)

        // A second save for the same connection and type updates the row instead of adding one.
        runBlocking {
            for ((c, count) in listOf(data.a to 3, data.a to 4, data.b to 1)) {
                PurpleSDK.database.getRefreshDataDao().updateAndInsertRefreshData(RefreshDataModel(connectionId = c.uid, streamType = PSStreamType.LIVE, count = count))
            }
        }
        // Only 4 comes back: the second save for data.a replaced 3, and data.b's row with a count
        // of 1 is not in the list.
        assertEquals(listOf(4), await<List<RefreshDataModel>> { PurpleSDK.db.refreshData().getRefreshModelList(it) }.map { it.count })

        // Saving a playlist with no username or password again overwrites its row.
        runBlocking {
            repeat(2) { PurpleSDK.database.getConnectionInfoDao().updateM3uConnection(ConnectionInfoModel(playlistName = "M3U", domainUrl = "http://127.0.0.1/m.m3u")) }
        }
        // Two saves of the same M3U playlist leave one row beside A and B.
        assertEquals(listOf("A", "B", "M3U"), await<List<ConnectionInfoModel>> { PurpleSDK.db.connection().getAllConnections(it) }.map { it.playlistName })
    }

    @Test
    fun aVersionOneFileMigratesToSevenAndOpens() {
        val context = RuntimeEnvironment.getApplication()
        // A version 7 file stripped back to version 1: what migrations 1 to 7 add is taken away.
        Room.databaseBuilder(context, PSDatabase::class.java, "v1").build().apply { openHelper.writableDatabase; close() }
        SQLiteDatabase.openDatabase(context.getDatabasePath("v1").path, null, SQLiteDatabase.OPEN_READWRITE).apply {
            execSQL("DROP TABLE LiveChannelModelForSc")
            for (column in listOf("createdDate", "lastLoginDate", "profileColor")) execSQL("ALTER TABLE ConnectionInfoModel DROP COLUMN $column")
            execSQL("ALTER TABLE HistoryModel DROP COLUMN category_id")
            for (table in listOf("LiveChannelModel", "VodModel", "SeriesModel")) execSQL("ALTER TABLE $table DROP COLUMN hidden")
            // The inserted rows give values only to columns that still exist at version 1, and uid
            // 1 ties the channel row to this connection.
            execSQL("INSERT INTO ConnectionInfoModel (uid, playlistName, type, online, expireDate, lastLogin, isDefaultLoginProfile, isMainProfile, isSubProfile, parentProfileId, isDefaultSubLoginProfile, lastSubProfileLogin, isDeletedFromServer, loginType, playlistType) VALUES (1, 'Old', 'PLAYLIST', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 'XSTREAM', 'DEFAULT')")
            execSQL("INSERT INTO LiveChannelModel (connectionId, num, channel_count_per_group, default_category_index, name, tv_archive, is_adult, parental_control, favourite, set_as_default, archive, channel_archive) VALUES (1, 1, 0, 0, 'Kept', '0', 0, 0, 0, 0, 0, 0)")
            // Setting version writes SQLite's user_version, which Room's open helper compares with
            // its schema version to decide which migrations to run.
            version = 1
            close()
        }
        // The renamed file takes the place of the database the SDK opens, so the next call runs
        // the migrations on it.
        context.getDatabasePath("v1").renameTo(context.getDatabasePath("ps_database"))

        // On open, Room checks the migrated tables against the version 7 schema, so a migration
        // that restores a column differently makes this call fail.
        val connection = await<List<ConnectionInfoModel>> { PurpleSDK.db.connection().getAllConnections(it) }.single()
        assertEquals("Old", connection.playlistName)
        // profileColor comes back through a migration with no value for the old row.
        assertNull(connection.profileColor)
        // Live TV calls read the active connection's rows, so the migrated connection must be made
        // active first.
        PurpleSDK.activeConnection = connection
        val channel = await<List<LiveChannelModel>?> { PurpleSDK.db.liveTv().searchAndSort(isExcludeHidden = true, onDbOperation = it) }!!.single()
        assertEquals("Kept", channel.name)
        // hidden is re-added as false, so the row survives isExcludeHidden.
        assertFalse(channel.hidden)
        assertEquals(7, PurpleSDK.database.openHelper.readableDatabase.version)
    }
}
