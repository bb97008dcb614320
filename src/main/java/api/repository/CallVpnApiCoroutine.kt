package api.repository

import bm.l1_2
import bm.t0_2

import com.dorvobex.purplesdk.sdkmodels.VpnModel

/**
 * Coroutine body that fetches a VpnModel from url through the given repository.
 */
class CallVpnApiCoroutine(
    private val callback: ApiCallback,
    private val repository: PSApiRepository,
    private val url: String
) : suspend (t0_2) -> Unit {
    override suspend fun invoke(scope: t0_2) {
        gm.k_2.u(
            gm.k_2.O0(
                gm.k_2.J0(
                    CallVpnApiSuspendLambda(
                        repository,
                        url
                    )
                ),
                l1_2.c()
            )
        ) { error ->
            callback.onSdkError(error)
        }.a { response ->
            val model = (response as qq.t_2<*>).a() as VpnModel?
            if (model != null) {
                callback.onSdkVpnResponse(model)
            } else {
                // A missing model is reported as an error with a bare Throwable, so
                // onSdkVpnResponse never receives null.
                callback.onSdkError(Throwable())
            }
        }
    }
}
