package api.repository

import bm.l1_2
import bm.t0_2

/**
 * Coroutine body that fetches getUrl through the given repository.
 */
class CommonGetApiCoroutine(
    private val callback: ApiCallback,
    private val repository: PSApiRepository,
    private val getUrl: String
) : suspend (t0_2) -> Unit {
    override suspend fun invoke(scope: t0_2) {
        // Errors go to onSdkError. A response without a body still reaches onSdkResponse, with
        // null content.
        gm.k_2.u(
            gm.k_2.O0(
                gm.k_2.J0(
                    CallGetApiSuspendLambda(
                        repository,
                        getUrl
                    )
                ),
                l1_2.c()
            )
        ) { error ->
            callback.onSdkError(error)
        }.a { response ->
            // The response body is closed once its content has been handed on.
            ((response as qq.t_2<*>).a() as zm.g0_2?).use { body ->
                callback.onSdkResponse(body?.H())
            }
        }
    }
}
