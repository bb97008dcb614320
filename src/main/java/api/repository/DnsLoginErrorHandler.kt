/*
 * Catches exceptions from a DNS login request and posts onSdkError to the main thread only when
 * failures are to be reported.
 */
package api.repository

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Failure handler of performLogin: like DnsLoginResponseHandler, it reports a failure only when
 * notifyOnFailure is set, on the main thread.
 */
internal class DnsLoginErrorHandler(
    private val notifyOnFailure: Boolean,
    private val callback: SdkCallback
) : suspend (FlowCollector<Response<ResponseBody>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Response<ResponseBody>>, throwable: Throwable) {
        // With notifyOnFailure false, the error is dropped and this attempt gets no callback at
        // all.
        if (notifyOnFailure) launchOnMain {
            callback.onSdkError(throwable)
        }
    }
}
