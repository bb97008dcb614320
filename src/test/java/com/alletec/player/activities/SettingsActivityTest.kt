package com.alletec.player.activities

import android.os.Looper
import android.view.View
import com.GLATV.onestream.player.R
import com.alletec.player.StandInRule
import com.alletec.player.follow
import com.alletec.player.submitLogin
import com.alletec.player.waitFor
import com.alletec.player.fragments.GeneralSetting_AutoUpdateFragment
import com.alletec.player.fragments.GeneralSetting_CatchUpSettingFragment
import com.alletec.player.fragments.GeneralSetting_OtherSettingFragment
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import constants.SettingKeys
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

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    @get:Rule val standIn = StandInRule()

    /** The dashboard's settings button opens the settings screen. */
    private fun openSettings(
        dashboard: DashboardActivity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
    ): SettingsActivity {
        click(dashboard.findViewById<View>(R.id.btnSettings)!!)
        val activity = follow(dashboard, SettingsActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Selects the general-setting tab at [position] and returns the page it shows. */
    private inline fun <reified T> page(activity: SettingsActivity, position: Int): T {
        activity.binding.tabGeneralSetting.getTabAt(position)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun autoUpdateRowsFlipAndAreStoredAcrossReopening() {
        var page = page<GeneralSetting_AutoUpdateFragment>(openSettings(), 0)
        val keys = listOf(
            SettingKeys.KEY_REFRESH_CHANNELS_DAILY, SettingKeys.KEY_REFRESH_TV_GUIDE_DAILY,
            SettingKeys.KEY_REFRESH_MOVIES_DAILY, SettingKeys.KEY_REFRESH_SHOWS_DAILY
        )
        fun rows(p: GeneralSetting_AutoUpdateFragment) = with(p.binding) {
            listOf(rowAutoUpdateChannel, rowAutoUpdateTVGuide, rowAutoUpdateMovies, rowAutoUpdateShow)
        }
        assertEquals(listOf(false, false, false, false), rows(page).map { it.isSelected })
        rows(page).forEach { click(it) }
        click(page.binding.rowAutoUpdateMovies)
        val expected = listOf(true, true, false, true)
        assertEquals(expected, rows(page).map { it.isSelected })
        assertEquals(expected, keys.mapIndexed { i, key -> SettingsStore.getBoolean(key, !expected[i]) })

        page = page<GeneralSetting_AutoUpdateFragment>(openSettings(), 0)
        assertEquals(expected, rows(page).map { it.isSelected })
    }

    @Test
    fun catchUpServerRowsStayExclusiveAndTheChoiceIsStored() {
        val page = page<GeneralSetting_CatchUpSettingFragment>(openSettings(), 1)
        val xtream = page.binding.rowCatchUpXtream
        val streamcreed = page.binding.rowCatchUpStreamcreed
        assertTrue(xtream.isSelected)
        assertFalse(streamcreed.isSelected)

        click(streamcreed)
        assertFalse(xtream.isSelected)
        assertTrue(streamcreed.isSelected)
        assertFalse(SettingsStore.getBoolean(SettingKeys.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER, true))

        click(xtream)
        assertTrue(xtream.isSelected)
        assertFalse(streamcreed.isSelected)
        assertTrue(SettingsStore.getBoolean(SettingKeys.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER, false))
    }

    @Test
    fun pressOkToPlayRowFlipsAndIsStored() {
        val row = page<GeneralSetting_OtherSettingFragment>(openSettings(), 2).binding.rowEnableDisable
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
        PurpleSDK.db.refreshData().getRefreshModelList { rows = it }
        waitFor("refresh rows") { rows != null }
        return rows!!.associateBy { it.streamType }
    }

    @Test
    fun refreshLiveTvFetchesItAgainAndUpdatesItsCount() {
        val server = standIn.server
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        submitLogin(login, "Home", server.url(), "viewer@example.com", "secret")
        val dashboard = follow(follow(login, FetchDataActivity::class.java), DashboardActivity::class.java)
        val before = refreshRows()

        val settings = openSettings(dashboard)
        click(settings.binding.btnRefreshLiveTv)
        val fetch = follow(settings, FetchDataActivity::class.java)
        waitFor("the fetch screen to finish") { fetch.isFinishing }
        assertNull(shadowOf(fetch).nextStartedActivity)

        val after = refreshRows()
        assertEquals(65, after.getValue(PSStreamType.LIVE).count)
        assertTrue(after.getValue(PSStreamType.LIVE).updated_at > before.getValue(PSStreamType.LIVE).updated_at)
        assertEquals(before.getValue(PSStreamType.VOD).updated_at, after.getValue(PSStreamType.VOD).updated_at)
    }
}
