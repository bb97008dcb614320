/*
 * Tests the settings screen's general pages and its refresh controls while the StandInRule is
 * active. settingsPage reaches each page by its index in the view pager: 0 is auto-update, 1 is
 * catch-up server, 2 is the other settings page with the press-OK-to-play row. Clicks go through
 * click, which idles the main looper so a row's selection and stored value are updated before they
 * are checked. Stored values are read with the opposite of the expected value as the default, so a
 * key that was never written fails. The refresh tests log in to reach the dashboard, then compare
 * each stream type's refresh row, its count and updated_at, before and after.
 */
package com.alletec.player.activities

import android.os.Looper
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.GLATV.onestream.player.R
import com.alletec.player.StandInRule
import com.alletec.player.follow
import com.alletec.player.openSettings
import com.alletec.player.settingsPage
import com.alletec.player.submitLogin
import com.alletec.player.waitFor
import com.alletec.player.fragments.GeneralSetting_AutoUpdateFragment
import com.alletec.player.fragments.GeneralSetting_CatchUpSettingFragment
import com.alletec.player.fragments.GeneralSetting_OtherSettingFragment
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import constants.SettingKeys
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.SettingsStore
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    @get:Rule val standIn = StandInRule()

    private fun click(view: View) {
        view.performClick()
        // Idling runs whatever the click posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun autoUpdateRowsShowWholeFlipAndAreStoredAcrossReopening() {
        val settings = openSettings()
        var page = settingsPage<GeneralSetting_AutoUpdateFragment>(settings, 0)
        val keys = listOf(
            SettingKeys.KEY_REFRESH_CHANNELS_DAILY, SettingKeys.KEY_REFRESH_TV_GUIDE_DAILY,
            SettingKeys.KEY_REFRESH_MOVIES_DAILY, SettingKeys.KEY_REFRESH_SHOWS_DAILY
        )
        fun rows(p: GeneralSetting_AutoUpdateFragment) = with(p.binding) {
            listOf(rowAutoUpdateChannel, rowAutoUpdateTVGuide, rowAutoUpdateMovies, rowAutoUpdateShow)
        }
        val pager = settings.binding.viewpagerGeneralSetting
        for (row in rows(page)) {
            // The row's bounds are mapped into the pager's coordinates; each row must have a
            // height and lie wholly within the pager's height.
            val inPager = Rect(0, 0, row.width, row.height).also { pager.offsetDescendantRectToMyCoords(row, it) }
            assertTrue("$inPager in ${pager.height}", row.height > 0 && inPager.top >= 0 && inPager.bottom <= pager.height)
        }
        assertEquals(listOf(false, false, false, false), rows(page).map { it.isSelected })
        // Every row is clicked once, turning all four on, and the movies row is then clicked again
        // to turn it off, giving true, true, false, true.
        rows(page).forEach { click(it) }
        click(page.binding.rowAutoUpdateMovies)
        val expected = listOf(true, true, false, true)
        assertEquals(expected, rows(page).map { it.isSelected })
        // Each key is read with the opposite of its expected value as the default, so only a
        // stored value passes.
        assertEquals(expected, keys.mapIndexed { i, key -> SettingsStore.getBoolean(key, !expected[i]) })

        // A new settings screen must show the same states, so they come from storage and not from
        // the old fragment.
        page = settingsPage<GeneralSetting_AutoUpdateFragment>(openSettings(), 0)
        assertEquals(expected, rows(page).map { it.isSelected })
    }

    @Test
    fun catchUpServerRowsStayExclusiveAndTheChoiceIsStored() {
        val page = settingsPage<GeneralSetting_CatchUpSettingFragment>(openSettings(), 1)
        val xtream = page.binding.rowCatchUpXtream
        val streamcreed = page.binding.rowCatchUpStreamcreed
        // Xtream is the selected server before any click.
        assertTrue(xtream.isSelected)
        assertFalse(streamcreed.isSelected)

        click(streamcreed)
        assertFalse(xtream.isSelected)
        assertTrue(streamcreed.isSelected)
        // The default of true means only a stored false passes this check.
        assertFalse(SettingsStore.getBoolean(SettingKeys.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER, true))

        click(xtream)
        assertTrue(xtream.isSelected)
        assertFalse(streamcreed.isSelected)
        assertTrue(SettingsStore.getBoolean(SettingKeys.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER, false))
    }

    @Test
    fun pressOkToPlayRowFlipsAndIsStored() {
        val row = settingsPage<GeneralSetting_OtherSettingFragment>(openSettings(), 2).binding.rowEnableDisable
        assertFalse(row.isSelected)

        click(row)
        assertTrue(row.isSelected)
        assertTrue(SettingsStore.getBoolean(SettingKeys.KEY_SETTINGS_IS_ENABLE_PRESS_OK_TO_PLAY, false))

        click(row)
        assertFalse(row.isSelected)
        assertFalse(SettingsStore.getBoolean(SettingKeys.KEY_SETTINGS_IS_ENABLE_PRESS_OK_TO_PLAY, true))
    }

    private fun refreshRows(): Map<PSStreamType, RefreshDataModel> {
        var rows: List<RefreshDataModel>? = null
        // The query answers through a callback, so waitFor polls until the callback has run.
        PurpleSDK.db.refreshData().getRefreshModelList { rows = it }
        waitFor("refresh rows") { rows != null }
        // Keyed by stream type, with one row per fetched part.
        return rows!!.associateBy { it.streamType }
    }

    private fun loginToDashboard(): DashboardActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        submitLogin(login, "Home", standIn.server.url(), "viewer@example.com", "secret")
        // Login starts the fetch screen, which starts the dashboard; both hops are followed.
        return follow(follow(login, FetchDataActivity::class.java), DashboardActivity::class.java)
    }

    @Test
    fun refreshLiveTvFetchesItAgainAndUpdatesItsCount() {
        val dashboard = loginToDashboard()
        val before = refreshRows()

        val settings = openSettings(dashboard)
        click(settings.binding.btnRefreshLiveTv)
        val fetch = follow(settings, FetchDataActivity::class.java)
        // The fetch screen finishes by itself once the live part is done.
        waitFor("the fetch screen to finish") { fetch.isFinishing }
        // It starts nothing further, so control returns to settings.
        assertNull(shadowOf(fetch).nextStartedActivity)

        val after = refreshRows()
        // 65 is the live channel count the panel serves, the same count FetchDataTest expects.
        assertEquals(65, after.getValue(PSStreamType.LIVE).count)
        assertTrue(after.getValue(PSStreamType.LIVE).updated_at > before.getValue(PSStreamType.LIVE).updated_at)
        // VOD's timestamp is unchanged, so only live TV was fetched again.
        assertEquals(before.getValue(PSStreamType.VOD).updated_at, after.getValue(PSStreamType.VOD).updated_at)
    }

    @Test
    fun dashboardRefetchesTheDayOldPartsWhoseDailyRowIsOn() {
        val page = settingsPage<GeneralSetting_AutoUpdateFragment>(openSettings(loginToDashboard()), 0)
        // Daily refresh is turned on for channels and the TV guide only; movies and shows stay
        // off.
        click(page.binding.rowAutoUpdateChannel)
        click(page.binding.rowAutoUpdateTVGuide)
        // Every part's last refresh two days back, its stored count 0.
        val twoDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2)
        val before = refreshRows()
        // Every row is set to count 0 with an update time two days back, so every part looks
        // stale.
        runBlocking { before.values.forEach { PurpleSDK.database.refreshDataDao.updateCountAndTime(it.connectionId, it.streamType, 0, twoDaysAgo) } }

        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val on = setOf(PSStreamType.LIVE, PSStreamType.EPG)
        // Builds the expected counts text: parts that are switched on get their real count back,
        // and all others show 0, in the order of before's rows.
        val counts = before.values.joinToString(", ") { "${it.streamType} ${if (it.streamType in on) it.count else 0}" }
        val txtRefreshCounts = dashboard.findViewById<TextView>(R.id.txtRefreshCounts)!!
        waitFor("the dashboard's counts after the refetch") { txtRefreshCounts.text.toString() == dashboard.getString(R.string.dashboard_refresh_counts, counts) }
        // Only the LIVE and EPG rows carry an update time newer than two days ago.
        assertEquals(on, refreshRows().filterValues { it.updated_at > twoDaysAgo }.keys)
    }
}
