/*
 * Lists the preference keys, where each constant's name is the key string in storage.
 */
package app.prefs

/** Keys of the SDK's preferences; each is stored under its name. */
enum class PsKeys {
    PS_KEY_REMOTE_CONFIG
}
