package api.repository

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Failure handler of performLogin: like DnsLoginResponseHandler, it reports only when autoSwitcher is
 * set, on the main thread.
 */
internal class DnsLoginErrorHandler(
    private val autoSwitcher: Boolean,
    private val callback: SdkCallback
) : suspend (FlowCollector<Response<ResponseBody>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Response<ResponseBody>>, throwable: Throwable) {
        if (autoSwitcher) launchOnMain {
            callback.onSdkError(throwable)
        }
    }
}
