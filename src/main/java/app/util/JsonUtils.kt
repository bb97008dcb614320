/*
 * Provides a small helper for reading a key from an org.json object as optional text.
 */
package app.util

import org.json.JSONObject

object JsonUtils {
    /** The value at key as text (numbers too), or null when it is missing or JSON null. */
    fun readString(json: JSONObject, key: String): String? =
        if (json.isNull(key)) null else json.optString(key)
}
