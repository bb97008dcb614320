package api.repository

import com.dorvobex.purplesdk.sdkmodels.VpnModel
import kotlinx.coroutines.flow.FlowCollector
import qq.t_2

internal class VpnApiCall(
    private val repository: PSApiRepository,
    private val token: String
) {
    /**
     * Emits one result per collect; exceptions from callVpnApi or E() reach the caller.
     */
    suspend fun collect(collector: FlowCollector<t_2<VpnModel>>) =
        collector.emit(
            repository.apiInterface.callVpnApi(token).E()
        )
}
