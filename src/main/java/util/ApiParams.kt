/*
 * Builds the panel login requests from a base URL, both aimed at player_api.php.
 */
package util

import okhttp3.FormBody
import java.net.URLEncoder

/**
 * Requests of an Xtream-style panel login: a form POST to player_api.php, and the same
 * credentials as a GET query for the fallback.
 */
object ApiParams {
    /**
     * Trailing slashes are dropped so the path gets exactly one separator.
     */
    fun getPostUrl(baseUrl: String): String = baseUrl.trimEnd('/') + "/player_api.php"

    /**
     * FormBody sends the fields form-url-encoded.
     */
    fun getPostBody(username: String, password: String): FormBody =
        FormBody.Builder()
            .add("username", username)
            .add("password", password)
            .build()

    /**
     * Reuses getPostUrl so both requests hit the same path. User a b gives
     * …/player_api.php?username=a+b&password=….
     */
    fun getQueryUrl(baseUrl: String, username: String, password: String): String =
        getPostUrl(baseUrl) +
            "?username=" + URLEncoder.encode(username, "UTF-8") +
            "&password=" + URLEncoder.encode(password, "UTF-8")
}
