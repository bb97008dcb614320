/*
 * Performs an M3U login request with the request work on Dispatchers.IO and streams the response
 * body to the callback instead of reading it into text. Request errors and a missing body both go
 * to onSdkError.
 */
package api.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import retrofit2.Response

internal class M3ULoginCall(
    private val repository: PSApiRepository,
    private val url: String,
    private val callback: SdkCallback
) {
    suspend fun call() {
        flow<Response<ResponseBody>> { M3ULoginRequest(repository, url).collect(this) }
            .flowOn(Dispatchers.IO)
            .catch { callback.onSdkError(it) }
            .collect{
                // The stream is closed as soon as onSdkResponseInInputStream returns, so the
                // callback must finish reading it before returning.
                it.body()?.let { responseBody->
                    //Successful response from API/Server
                    responseBody.byteStream().use { inputStream->
                        callback.onSdkResponseInInputStream(inputStream)
                    }
                } ?: run {
                    callback.onSdkError(Throwable("Null response from API"))
                }
            }
    }
}
