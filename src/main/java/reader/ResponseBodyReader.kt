/*
 * Reads an OkHttp response body as text, unzipping it by hand when its headers still mark it gzip.
 */
package reader

import okhttp3.Headers
import okhttp3.ResponseBody
import java.io.IOException
import java.util.zip.GZIPInputStream

object ResponseBodyReader {
    /**
     * The body as text, or null when it cannot be read. A body still marked gzip in headers (OkHttp
     * unzips only what it asked for itself) is unzipped first.
     */
    fun readBody(body: ResponseBody, headers: Headers): String? =
        try {
            // A missing header gives null, which never equals gzip, so the body is read as plain
            // text.
            if (headers["Content-Encoding"].equals("gzip", ignoreCase = true)) {
                // use closes the reader and with it the body's stream.
                GZIPInputStream(body.byteStream()).reader().use { it.readText() }
            } else {
                // string() reads the whole body and closes it.
                body.string()
            }
        } catch (e: IOException) {
            null
        }
}
