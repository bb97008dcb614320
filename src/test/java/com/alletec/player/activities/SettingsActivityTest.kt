package com.alletec.player.activities

import android.os.Looper
import android.view.View
import com.alletec.player.fragments.GeneralSetting_AutoUpdateFragment
import com.alletec.player.fragments.GeneralSetting_CatchUpSettingFragment
import com.alletec.player.fragments.GeneralSetting_OtherSettingFragment
import constants.SettingKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.SettingsStore

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    @After
    fun tearDown() = stopKoin()

    private fun openSettings(): SettingsActivity {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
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
}
