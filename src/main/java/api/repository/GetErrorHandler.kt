/*
 * Catch handler for the GET of requestWithCallback: it passes the request exception to onSdkError
 * unchanged and emits nothing further.
 */
package api.repository

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

internal class GetErrorHandler(
    private val callback: SdkCallback
) : suspend (FlowCollector<Response<ResponseBody>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Response<ResponseBody>>, throwable: Throwable) {
        callback.onSdkError(throwable)
    }
}
