/*
 * Every getter reads SettingsStore on each call instead of caching, so a changed setting takes
 * effect at the next call. Defaults chain through other getters: press-OK-to-play falls back to
 * the TV-mode flag, and the daily refresh flags fall back to PlayerSettingsHolder. isTablet goes
 * through MyApplication.context, so it needs the Application's onCreate to have run.
 */
package com.alletec.player.utils_base

import com.alletec.player.utils.MyApplication
import com.alletec.player.utils.PlayerSettingsHolder
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import constants.SettingKeys
import preferences.SettingsStore

/**
 * The app's environment as screens and view models see it: settings that shape the UI, the
 * screen size class and the loading flag. The base classes hand out this one object under the
 * names their callers use (appConfig(), appState(), appSettings(), appUtils(), deviceInfo,
 * preferences(), loadingState(), screenConfig()).
 */
object AppEnvironment {

    private var loading = false

    /** TV layout: larger texts and controls. */
    fun isTvMode(): Boolean = SettingsStore.getBoolean(SettingKeys.KEY_SETTINGS_IS_TV_MODE, false)

    /** Lists load whole instead of page by page. */
    fun isPagingDisabled(): Boolean =
        SettingsStore.getBoolean(SettingKeys.KEY_SETTINGS_IS_PAGING_DISABLED, false)

    /**
     * Gives the same answer as isPagingDisabled.
     */
    fun isFullListMode(): Boolean = isPagingDisabled()

    /** The connection the user picked or last logged in to. */
    fun activeConnection(): ConnectionInfoModel = PurpleSDK.activeConnection

    /** Where nothing is stored yet, press-OK-to-play is on in TV mode (a remote's OK key) and off elsewhere. */
    fun defaultPressOkToPlay(): Boolean = isTvMode()

    /** One click on a channel plays it; off, the first click selects it and a click on the selected one plays it. */
    fun isPressOkToPlay(): Boolean =
        SettingsStore.getBoolean(SettingKeys.KEY_SETTINGS_IS_ENABLE_PRESS_OK_TO_PLAY, defaultPressOkToPlay())

    /** The parental PIN: the stored one, else the default (README). */
    fun parentalPin(): String? = SettingsStore.getString(SettingKeys.KEY_PARENTAL_CONTROL_PWD, SettingKeys.DEFAULT_PARENTAL_CONTROL_PWD)

    /** Catch-up through the Xtream timeshift path; false: through Streamcreed's timeshift.php. */
    fun isXstreamCatchupServer(): Boolean = SettingsStore.getBoolean(SettingKeys.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER, true)

    /** The daily auto-update row of a part (channels, movies, shows, TV guide) is on. */
    fun isRefreshDaily(type: PSStreamType): Boolean = SettingsStore.getBoolean(
        when (type) {
            // Each part has its own key; EPG and any other stream type, such as CATCHUP, fall to
            // the TV guide key.
            PSStreamType.LIVE -> SettingKeys.KEY_REFRESH_CHANNELS_DAILY
            PSStreamType.VOD -> SettingKeys.KEY_REFRESH_MOVIES_DAILY
            PSStreamType.SERIES -> SettingKeys.KEY_REFRESH_SHOWS_DAILY
            else -> SettingKeys.KEY_REFRESH_TV_GUIDE_DAILY
        },
        PlayerSettingsHolder.defaultValue()
    )

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /**
     * Uses the smallest width, which does not change with rotation: a 360dp-wide phone is small in
     * either orientation, while a device 600dp or wider counts as a tablet.
     */
    fun isTablet(): Boolean = MyApplication.context.resources.configuration.smallestScreenWidthDp >= 600

    /**
     * Exactly the opposite of isTablet, so every device is one or the other.
     */
    fun isSmall(): Boolean = !isTablet()
}
