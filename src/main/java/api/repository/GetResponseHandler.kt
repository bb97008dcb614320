/*
 * Collects the GET's single response. A body is read fully as text, closed by use and passed to
 * onSdkResponse; no body gives onSdkError with a bare Throwable.
 */
package api.repository

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Response handler of requestWithCallback, the GET after a login: a missing body (any non-2xx answer)
 * is an error, as in CommonPostCall and AuthApiResponseHandler.
 */
internal class GetResponseHandler(
    private val callback: SdkCallback
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) {
        val body = value.body()
        if (body == null) {
            callback.onSdkError(Throwable())
        } else {
            body.use { callback.onSdkResponse(it.string()) }
        }
    }
}
