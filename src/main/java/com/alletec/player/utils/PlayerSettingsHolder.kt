package com.alletec.player.utils

/**
 * Defaults of the player's settings where nothing is stored yet.
 */
object PlayerSettingsHolder {

    /** The daily auto-update flags start off: no refresh runs until the user turns one on. */
    fun defaultValue(): Boolean = false
}
