/*
 * Holds nullable login settings. Its companion redirects fixed URLs to a server named in a system
 * property.
 */
package config

import com.dorvobex.purplesdk.sdknums.PSLoginType

/**
 * What PSApiRepository.login needs: the login type, the server and the credentials.
 */
class SdkConfig(
    var loginType: PSLoginType? = null,
    var baseUrl: String? = null,
    var userName: String? = null,
    var password: String? = null
) {
    companion object {
        /**
         * A URL the code fixes (TMDB's, the config endpoint's). When the system property
         * "sdk.server" holds a server URL, the request goes to that server with the same path and
         * query; otherwise to url itself.
         */
        @JvmStatic
        fun serverUrl(url: String): String {
            val server = System.getProperty("sdk.server")
            if (server.isNullOrEmpty()) return url
            // The regex removes the scheme and host part of url up to the first slash, question
            // mark or hash. A url with path /3/movie/1 and a server value ending in "/" gives that
            // server without the slash, followed by /3/movie/1.
            return server.trimEnd('/') + url.replaceFirst(Regex("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*"), "")
        }
    }
}
