package api.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import util.RequestEncoder

internal class AuthApiCall(
    private val repository: PSApiRepository,
    private val email: String,
    private val password: String,
    private val appKey: String,
    private val callback: SdkCallback
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds a one-request flow. The POST runs on Dispatchers.IO, failures there go to
     * onSdkError, and a response goes to AuthApiResponseHandler.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {

        val accNumEncr = RequestEncoder.encode(email)
        val body = RequestEncoder.createRequestBody(password, appKey)

        val commonPostApiLambda = CommonPostRequest(repository, accNumEncr, body)
        val settings = flow(commonPostApiLambda)

        val error = AuthApiErrorHandler(callback)
        val collector = AuthApiResponseHandler(coroutineScope, callback, repository, email, password, appKey)

        // flowOn and catch affect only the upstream, so the collector runs in the caller's context
        // and its exceptions never reach the error handler.
        return settings
            .flowOn(Dispatchers.IO)
            .catch(error)
            .collect(collector)
    }

}
internal class AuthApiErrorHandler(
    private val callback: SdkCallback
) : suspend (FlowCollector<Response<ResponseBody>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Response<ResponseBody>>, throwable: Throwable) {
        callback.onSdkError(throwable)
    }

}
internal class AuthApiResponseHandler(
    private val coroutineScope: CoroutineScope,
    private val callback: SdkCallback,
    private val repository: PSApiRepository,
    private val email: String,
    private val password: String,
    private val appKey: String
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) {
        // Retrofit leaves body() null for non-2xx responses, so any HTTP error status ends here as
        // onSdkError.
        when (val responseBody = value.body()) {
            // no response body
            null -> callback.onSdkError(Throwable())

            else -> responseBody.use {
                // read the auth_token string in case of success
                try {
                    // Malformed JSON throws here, and the catch below turns it into onSdkError.
                    val response = JSONObject(it.string())

                    // check for errors
                    if (!response.has("auth_token") ||
                        response.get("auth_token") !is String
                    ) {
                        callback.onSdkError(
                            if (response.has("errors") &&
                                response.get("errors") is JSONObject
                            ) {
                                Throwable()
                            } else {
                                Throwable()
                            }
                        )
                    } else {
                        // The token is reported before the follow-up request is started.
                        callback.onSdkToken(response.getString("auth_token"))

                        val body = RequestEncoder.encodeParams(email, password, appKey)

                        PSApiRepository.requestWithCallback(callback, repository, body)
                    }
                } catch (e: Exception) {
                    callback.onSdkError(Throwable())
                }
            }
        }
    }

}
