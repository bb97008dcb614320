/*
 * Unlike the other requests it is not a function type: collect is called with the collector
 * directly and emits the one blocking GET response.
 */
package api.repository

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Downloads the playlist at url (the M3U login's "username" is the playlist URL).
 */
internal class M3ULoginRequest(
    private val repository: PSApiRepository,
    private val url: String
) {
    suspend fun collect(collector: FlowCollector<Response<ResponseBody>>) =
        collector.emit(repository.apiInterface.getRequest(url).execute())
}
