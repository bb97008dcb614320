/*
 * Gives access to the SDK's private preferences file and to one cached editor for it. Reads call
 * getSharedPreferences each time. The editor is rebuilt only when that call returns a different
 * SharedPreferences object, so edits put on it accumulate until a commit.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import com.alletec.player.utils.MyApplication

/**
 * The SDK's own preferences file. prefEditor is one editor per file, so values put on it are the
 * ones a later commit() on it writes.
 */
object PsPreferences {

    private const val FILE_NAME = "ps_preferences"

    val prefs: SharedPreferences
        get() = MyApplication.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Holds the preferences object the cached editor belongs to, and it is null until prefEditor
     * is first read.
     */
    private var editorOf: SharedPreferences? = null
    private lateinit var editor: SharedPreferences.Editor

    val prefEditor: SharedPreferences.Editor
        /**
         * Synchronized so two threads reading this at the same time cannot each create and cache a
         * separate editor.
         */
        @Synchronized get() {
            val current = prefs
            // Compares by identity: the same instance from getSharedPreferences keeps the existing
            // editor, and any other instance replaces it.
            if (current !== editorOf) {
                editorOf = current
                editor = current.edit()
            }
            return editor
        }
}
