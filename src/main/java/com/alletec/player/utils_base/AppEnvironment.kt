package com.alletec.player.utils_base

import com.alletec.player.utils.MyApplication
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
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

    fun isFullListMode(): Boolean = isPagingDisabled()

    /** The connection the user picked or last logged in to. */
    fun activeConnection(): ConnectionInfoModel = PurpleSDK.activeConnection

    /** Where nothing is stored yet, press-OK-to-play starts off. */
    fun defaultPressOkToPlay(): Boolean = false

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun isTablet1(): Boolean = MyApplication.context.resources.configuration.smallestScreenWidthDp >= 600

    fun isSmall(): Boolean = !isTablet1()
}
