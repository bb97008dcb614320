/*
 * Runs a GET for any URL and hands the body text to onSdkResponse. PurpleGetRequest executes it on
 * the IO dispatcher, catch reports network exceptions to onSdkError, and the collector reads and
 * closes the body.
 */
package api.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Coroutine body that fetches getUrl through the given repository.
 */
class CommonGetCall(
    private val callback: SdkCallback,
    private val repository: PSApiRepository,
    private val getUrl: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope parameter is not used; the call completes once the single response has been
     * handled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Errors go to onSdkError. A response without a body still reaches onSdkResponse, with
        // null content.
        flow(PurpleGetRequest(repository, getUrl))
            .flowOn(Dispatchers.IO)
            .catch { error ->
            callback.onSdkError(error)
        }.collect { response ->
            // The response body is closed once its content has been handed on.
            response.body().use { body ->
                callback.onSdkResponse(body?.string())
            }
        }
    }
}
