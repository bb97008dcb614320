/*
 * Each key's value spells its own constant name. Saved values are found by these exact strings, so
 * changing one loses whatever was stored under the old value.
 */
package constants

/**
 * Keys of the values kept in the one [preferences.SettingsStore].
 */
object SettingKeys {
    // Login form, read back by the login calls.
    const val KEY_BASE_URL = "KEY_BASE_URL"
    /**
     * These hold the entered login form and the playlist name, and are read back later by the
     * login calls.
     */
    const val UserName = "UserName"
    const val Password = "Password"
    const val PlaylistName = "PlaylistName"
    const val CurrentDate = "CurrentDate"

    /**
     * Until this key holds a value, DEFAULT_PARENTAL_CONTROL_PWD below applies.
     */
    const val KEY_PARENTAL_CONTROL_PWD = "KEY_PARENTAL_CONTROL_PWD"
    /** The parental PIN until one is stored (README). */
    const val DEFAULT_PARENTAL_CONTROL_PWD = "0000"

    // General settings.
    const val KEY_REFRESH_CHANNELS_DAILY = "KEY_REFRESH_CHANNELS_DAILY"
    /**
     * Each refresh key covers one kind of content: channels, movies, shows or the TV guide.
     */
    const val KEY_REFRESH_MOVIES_DAILY = "KEY_REFRESH_MOVIES_DAILY"
    const val KEY_REFRESH_SHOWS_DAILY = "KEY_REFRESH_SHOWS_DAILY"
    const val KEY_REFRESH_TV_GUIDE_DAILY = "KEY_REFRESH_TV_GUIDE_DAILY"
    const val KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER = "KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER"
    const val KEY_SETTINGS_IS_ENABLE_PRESS_OK_TO_PLAY = "KEY_SETTINGS_IS_ENABLE_PRESS_OK_TO_PLAY"

    // Read by AppEnvironment.
    const val KEY_SETTINGS_IS_TV_MODE = "KEY_SETTINGS_IS_TV_MODE"
    /**
     * The paging key is read by AppEnvironment together with the TV-mode key above.
     */
    const val KEY_SETTINGS_IS_PAGING_DISABLED = "KEY_SETTINGS_IS_PAGING_DISABLED"
}
