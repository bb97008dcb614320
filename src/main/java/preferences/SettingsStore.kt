/*
 * Reads and writes typed values in one private preferences file through a lazily fetched
 * SharedPreferences.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences
import com.alletec.player.utils.MyApplication

/**
 * The app's settings: one SharedPreferences file, so a value written on one screen is read on
 * every other.
 */
object SettingsStore {

    private const val FILE_NAME = "settings"

    /**
     * Fetched on every access, so MyApplication.context must be ready before the first call.
     * Android returns the same instance for a file name within a process.
     */
    private val prefs: SharedPreferences
        get() = MyApplication.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun getString(key: String, default: String? = null): String? = prefs.getString(key, default)

    fun put(key: String, value: String) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        prefs.edit().putString(key, value).apply()
    }

    /**
     * Stored as an int; reading this key with getString throws ClassCastException.
     */
    fun put(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
