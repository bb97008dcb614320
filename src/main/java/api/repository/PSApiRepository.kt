package api.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.FormBody

import com.dorvobex.purplesdk.sdknums.PSLoginType

import config.SdkConfig

import util.ApiParams

/**
 * Every request method here returns nothing; results reach the caller only through the SdkCallback
 * passed in.
 */
class PSApiRepository(val apiInterface: ApiInterface) {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob().plus(Dispatchers.IO))

    /**
     * The request goes through the repository argument rather than this instance, and targets
     * server.url.
     */
    suspend fun performLogin(
        repository: PSApiRepository,
        server: ServerConfig,
        notifyOnFailure: Boolean,
        callback: SdkCallback
    ) {
        flow(PurpleGetRequest(repository, server.url))
            .flowOn(Dispatchers.IO)
            .catch(DnsLoginErrorHandler(notifyOnFailure, callback))
            .collect(DnsLoginResponseHandler(repository, callback, server, notifyOnFailure))
    }

    companion object {
        suspend fun requestWithCallback(callback: SdkCallback, repository: PSApiRepository, url: String) {
            flow(PurpleGetRequest(repository, url))
                .flowOn(Dispatchers.IO)
                .catch(GetErrorHandler(callback))
                .collect(GetResponseHandler(callback))
        }
    }

    /**
     * Function to authenticate api.
     */
    fun login(psConfig: SdkConfig, callback: SdkCallback) {
        val psLoginType = psConfig.loginType
        val baseUrl = psConfig.baseUrl
        val username = psConfig.userName
        val password = psConfig.password
        // All four config values must be set. If any is null, nothing is sent and an
        // IllegalStateException goes to onSdkError instead of being thrown.
        if (psLoginType != null && baseUrl != null && username != null && password != null) {
            // ONESTREAM logins hand the raw credentials to the auth call. Every other login type
            // posts a body built from them, and falls back to a GET with the credentials in its
            // query.
            if (psLoginType == PSLoginType.ONESTREAM) {
                scope.launch(
                    block = AuthApiCall(this, baseUrl, username, password, callback)
                )
            } else {
                postData(
                    ApiParams.getPostUrl(baseUrl),
                    ApiParams.getPostBody(username, password),
                    ApiParams.getQueryUrl(baseUrl, username, password),
                    callback
                )
            }
        } else {
            callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
        }
    }


    /**
     * Function to post data to an api.
     */
    fun postData(
        postUrl: String,
        postBody: FormBody,
        fallbackUrl: String?,
        callback: SdkCallback
    ) {
        scope.launch { CommonPostCall(this@PSApiRepository, postUrl, postBody, fallbackUrl, callback).call() }
    }


    /**
     * Function to get apis.
     */
    fun fetchVpnModel(
        callback: SdkCallback,
        url: String
    ) {
        scope.launch(block = VpnApiCall(callback, this, url))
    }


    /**
     * Function to get apis.
     */
    fun commonGet(callback: SdkCallback, getUrl: String) {
        scope.launch(block = CommonGetCall(callback, this, getUrl))
    }
}
