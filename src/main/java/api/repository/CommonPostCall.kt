/*
 * Posts a request body to a URL with the request work on Dispatchers.IO, then hands the readable
 * body text to onSdkResponse. Request errors, a missing body and an unreadable body each either
 * retry through requestWithCallback on fallbackUrl or report onSdkError.
 */
package api.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody
import okhttp3.ResponseBody
import reader.ResponseBodyReader
import retrofit2.Response

/**
 * call() suspends until one callback path has run, because collect runs in the caller's coroutine.
 */
internal class CommonPostCall(
    private val repository: PSApiRepository,
    private val url: String,
    private val requestBody: RequestBody,
    private val fallbackUrl: String?,
    private val callback: SdkCallback,
) {
    /**
     * Failure, missing body or unreadable body goes to requestWithCallback when fallbackUrl is
     * set, else onSdkError.
     */
    suspend fun call() =
        flow(CommonPostRequest(repository, url, requestBody))
            .flowOn(Dispatchers.IO)
            .catch {
                // catch only sees exceptions from the request flow, so an exception thrown inside
                // collect below, such as one from readBody, escapes call() instead of reaching the
                // fallback.
                if (fallbackUrl != null) {
                    PSApiRepository.requestWithCallback(callback, repository, fallbackUrl)
                } else {
                    callback.onSdkError(it)
                }
            }
            .collect { response ->
                val responseBody = response.body()
                if (responseBody != null) {
                    // use closes the body once the branch below returns, which includes after a
                    // fallback request started from inside it.
                    responseBody.use { body ->
                        //Successful response from API/Server
                        val text = ResponseBodyReader.readBody(body, response.headers())
                        if (text != null) {
                            callback.onSdkResponse(text)
                        } else if (fallbackUrl != null) {
                            PSApiRepository.requestWithCallback(callback, repository, fallbackUrl)
                        } else {
                            callback.onSdkError(Throwable())
                        }
                    }
                } else if (fallbackUrl != null) {
                    PSApiRepository.requestWithCallback(callback, repository, fallbackUrl)
                } else {
                    callback.onSdkError(Throwable())
                }
            }
}
