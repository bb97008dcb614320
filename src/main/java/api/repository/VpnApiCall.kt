/*
 * Runs a VPN API request with the request work on Dispatchers.IO and passes the body model to
 * onSdkVpnResponse. Request errors or a null body are reported through onSdkError.
 */
package api.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class VpnApiCall(
    private val callback: SdkCallback,
    private val repository: PSApiRepository,
    private val url: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is never read, so the work runs in whichever coroutine invokes this.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        flow(VpnApiRequest(repository, url))
            .flowOn(Dispatchers.IO)
            .catch { error ->
            callback.onSdkError(error)
        }.collect { response ->
            val model = response.body()
            if (model != null) {
                callback.onSdkVpnResponse(model)
            } else {
                callback.onSdkError(Throwable())
            }
        }
    }
}
