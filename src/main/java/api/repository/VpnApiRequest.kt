/*
 * Flow body for the VPN endpoint: it emits the single Response, whose body Retrofit has already
 * converted to a VpnModel, or null when the status is not 2xx.
 */
package api.repository

import com.dorvobex.purplesdk.sdkmodels.VpnModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class VpnApiRequest(
    private val repository: PSApiRepository,
    private val url: String
) : suspend (FlowCollector<Response<VpnModel>>) -> Unit {
    /**
     * Emits one result per collect; exceptions from callVpnApi or execute() reach the caller.
     */
    override suspend fun invoke(collector: FlowCollector<Response<VpnModel>>) =
        collector.emit(
            repository.apiInterface.callVpnApi(url).execute()
        )
}
