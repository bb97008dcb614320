/*
 * Null-tolerant helpers that shape text for display.
 */
package utils

object StringUtils {

    /**
     * True for null and for an empty string; a string of spaces is not empty.
     */
    fun isNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty()

    /** The text with its first letter upper-cased; null gives "". */
    fun capitalize(text: String?): CharSequence =
        text?.replaceFirstChar { it.uppercaseChar() } ?: ""

    /** A name as a list row shows it: trimmed; null gives "". */
    fun formatName(name: String?): CharSequence = name?.trim() ?: ""
}
