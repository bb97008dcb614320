package api.repository

import bm.l1_2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import qq.t_2
import zm.g0_2

internal class M3ULoginCall(
    private val repository: PSApiRepository,
    private val username: String,
    private val callback: SdkCallback
) {
    suspend fun call() {
        flow<t_2<g0_2>> { M3uLoginApiLambda(repository, username).collect(this) }
            .flowOn(l1_2.c())
            .catch { callback.onSdkError(it) }
            .collect{
                it.a()?.let { responseBody->
                    //Successful response from API/Server
                    responseBody.a().use { inputStream->
                        callback.onSdkResponseInInputStream(inputStream)
                    }
                } ?: run {
                    callback.onSdkError(Throwable("Null response from API"))
                }
            }
    }
}
