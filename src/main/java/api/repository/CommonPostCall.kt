package api.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody
import okhttp3.ResponseBody
import reader.ResponseBodyReader
import retrofit2.Response

internal class CommonPostCall(
    private val repository: PSApiRepository,
    private val path: String,
    private val request: RequestBody,
    private val tag: String?,
    private val callback: SdkCallback,
) {
    /**
     * Failure, missing body or unreadable body goes to requestWithCallback when tag is set, else
     * onSdkError.
     */
    suspend fun call() =
        flow(CommonPostRequest(repository, path, request))
            .flowOn(Dispatchers.IO)
            .catch {
                if (tag != null) {
                    PSApiRepository.requestWithCallback(callback, repository, tag)
                } else {
                    callback.onSdkError(it)
                }
            }
            .collect { response ->
                val responseBody = response.body()
                if (responseBody != null) {
                    // use closes the body even if reading throws.
                    responseBody.use { body ->
                        //Successful response from API/Server
                        val resp = ResponseBodyReader.readBody(body, response.headers())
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
