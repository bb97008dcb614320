/*
 * Fetches the config. CodeModeConfigCall builds a flow from CodeModeConfigRequest, moves the
 * blocking GET to the IO dispatcher, sends request exceptions to CodeModeConfigErrorHandler and
 * sends the response to CodeModeConfigResponseHandler. Unlike the login path, an HTTP error status
 * gives onSdkResponse(null) rather than onSdkError.
 */
package api.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import retrofit2.Response

internal class CodeModeConfigCall(
    private val callback: SdkCallback,
    private val repository: PSApiRepository,
    private val url: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs one config request for url on Dispatchers.IO. Upstream failures go to
     * onSdkError, and the response goes to onSdkResponse.
     */
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        return flow(CodeModeConfigRequest(repository, url))
            .flowOn(Dispatchers.IO)
            .catch(CodeModeConfigErrorHandler(callback))
            .collect(CodeModeConfigResponseHandler(callback))
    }

}
/**
 * Typed on FlowCollector<*> so it fits any flow's catch; it ignores the collector and emits
 * nothing more.
 */
internal class CodeModeConfigErrorHandler(
    private val callback: SdkCallback
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        callback.onSdkError(error)
    }

}
/**
 * Reports only the body text; the status code and headers are not passed on.
 */
internal class CodeModeConfigResponseHandler(
    private val callback: SdkCallback
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) {
        // body() is null for non-2xx responses, and that null is passed to onSdkResponse with no
        // onSdkError call.
        callback.onSdkResponse(value.body()?.string())
    }

}
