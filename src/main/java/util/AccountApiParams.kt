/*
 * Builds the account API's two requests from a base URL: a JSON token POST and a GET of
 * connections that carries the credentials in the query.
 */
package util

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.net.URLEncoder

/**
 * Requests of the OneStream account API at baseUrl: the token POST, then the GET of the
 * account's connections.
 */
object AccountApiParams {
    /**
     * trimEnd drops every trailing slash, so base, base/ and base// all give base/api/auth.
     */
    fun getAuthUrl(baseUrl: String): String = baseUrl.trimEnd('/') + "/api/auth"

    /**
     * JSONObject escapes quotes and backslashes in the credentials.
     */
    fun getAuthBody(username: String, password: String): RequestBody =
        JSONObject()
            .put("username", username)
            .put("password", password)
            .toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

    /**
     * Encoding keeps characters such as & or @ inside their parameter; URLEncoder turns a space
     * into +.
     */
    fun getConnectionsUrl(baseUrl: String, username: String, password: String): String =
        baseUrl.trimEnd('/') + "/api/connections" +
            "?username=" + URLEncoder.encode(username, "UTF-8") +
            "&password=" + URLEncoder.encode(password, "UTF-8")
}
