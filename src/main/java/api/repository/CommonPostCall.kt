package api.repository

import bm.l1_2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import qq.t_2
import reader.ResponseBodyReader
import zm.e0_2
import zm.g0_2

internal class CommonPostCall(
    private val repository: PSApiRepository,
    private val path: String,
    private val request: e0_2,
    private val tag: String?,
    private val callback: SdkCallback,
) {
    /**
     * Failure, missing body or unreadable body goes to requestWithCallback when tag is set, else
     * onSdkError.
     */
    suspend fun call() =
        flow<t_2<g0_2>> { CommonPostApiLambda(repository, path, request).collect(this) }
            .flowOn(l1_2.c())
            .catch {
                if (tag != null) {
                    PSApiRepository.requestWithCallback(callback, repository, tag)
                } else {
                    callback.onSdkError(it)
                }
            }
            .collect { response ->
                val responseBody = response.a()
                if (responseBody != null) {
                    // use closes the body even if reading throws.
                    responseBody.use { body ->
                        //Successful response from API/Server
                        val resp = ResponseBodyReader.readBody(body, response.b())
                        if (resp != null) {
                            callback.onSdkResponse(resp)
                        } else if (tag != null) {
                            PSApiRepository.requestWithCallback(callback, repository, tag)
                        } else {
                            callback.onSdkError(Throwable())
                        }
                    }
                } else if (tag != null) {
                    PSApiRepository.requestWithCallback(callback, repository, tag)
                } else {
                    callback.onSdkError(Throwable())
                }
            }
}
