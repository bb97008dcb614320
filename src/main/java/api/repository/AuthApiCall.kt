/*
 * Runs the login. AuthApiCall POSTs the username and password to the auth URL on the IO
 * dispatcher, AuthApiErrorHandler reports a failed request, and AuthApiResponseHandler reads
 * auth_token from the JSON answer. On success the token goes to onSdkToken, and a second GET for
 * the connections starts through requestWithCallback with the same credentials, so a successful
 * login gives onSdkToken followed by that request's own callbacks. Every failure path ends in
 * onSdkError, most of them with a bare Throwable that carries no detail.
 */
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
import util.AccountApiParams

/**
 * Passed as a coroutine body; the scope argument is not used.
 */
internal class AuthApiCall(
    private val repository: PSApiRepository,
    private val baseUrl: String,
    private val username: String,
    private val password: String,
    private val callback: SdkCallback
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds a one-request flow. The POST runs on Dispatchers.IO, failures there go to
     * onSdkError, and a response goes to AuthApiResponseHandler.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {

        val authUrl = AccountApiParams.getAuthUrl(baseUrl)
        val body = AccountApiParams.getAuthBody(username, password)

        // flowOn and catch affect only the upstream, so the response handler runs in the caller's
        // context and its exceptions never reach the error handler.
        return flow(CommonPostRequest(repository, authUrl, body))
            .flowOn(Dispatchers.IO)
            .catch(AuthApiErrorHandler(callback))
            .collect(AuthApiResponseHandler(callback, repository, baseUrl, username, password))
    }

}
/**
 * Receives only exceptions thrown while building or executing the POST, and passes them on
 * unchanged.
 */
internal class AuthApiErrorHandler(
    private val callback: SdkCallback
) : suspend (FlowCollector<Response<ResponseBody>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Response<ResponseBody>>, throwable: Throwable) {
        callback.onSdkError(throwable)
    }

}
/**
 * Keeps the credentials only to build the connections URL once a token arrives.
 */
internal class AuthApiResponseHandler(
    private val callback: SdkCallback,
    private val repository: PSApiRepository,
    private val baseUrl: String,
    private val username: String,
    private val password: String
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
                        // A missing key and a non-string value, such as a number or a JSON null,
                        // both end here.
                        callback.onSdkError(Throwable())
                    } else {
                        // The token is reported before the follow-up request is started.
                        callback.onSdkToken(response.getString("auth_token"))

                        val connectionsUrl = AccountApiParams.getConnectionsUrl(baseUrl, username, password)

                        PSApiRepository.requestWithCallback(callback, repository, connectionsUrl)
                    }
                } catch (e: Exception) {
                    // The original exception is dropped; the callback gets a bare Throwable.
                    callback.onSdkError(Throwable())
                }
            }
        }
    }

}
