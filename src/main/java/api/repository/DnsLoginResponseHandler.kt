/*
 * Handles a DNS login answer. A missing body, or one that ResponseBodyReader cannot read, counts
 * as a failure and is reported only when notifyOnFailure is set. Readable text goes to
 * onSdkResponseWithDns on the main thread, together with the mapper of the server that gave it,
 * and the repository scope is cancelled after that.
 */
package api.repository

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import reader.ResponseBodyReader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

internal class DnsLoginResponseHandler internal constructor(
    private val repository: PSApiRepository,
    private val callback: SdkCallback,
    private val mapper: ResponseMapper,
    private val notifyOnFailure: Boolean
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        val responseBody = value.body()
        if (responseBody == null) {
            if (notifyOnFailure) launchOnMain {
                callback.onSdkError(Throwable())
            }
            return
        }

        // use closes the body even when it cannot be read.
        responseBody.use {
            // The headers are passed along with the body; the reader returns null when it cannot
            // produce text.
            val text = ResponseBodyReader.readBody(responseBody, value.headers())
            if (text == null) {
                if (notifyOnFailure) launchOnMain {
                    callback.onSdkError(Throwable())
                }
            } else {
                // A success is always delivered, whatever notifyOnFailure says.
                launchOnMain {
                    callback.onSdkResponseWithDns(text, mapper)
                    // Runs only after the callback has the text. Cancelling the repository scope
                    // stops all other work in that scope, so nothing may rely on it afterwards.
                    repository.scope.coroutineContext.cancel(
                        CancellationException("cancel scope manually when DNS login via GET")
                    )
                }
            }
        }
    }
}
