package api.repository

import bm.l1_2
import bm.n3_2
import bm.t0_2
import bm.u0_2

import com.dorvobex.purplesdk.sdknums.PSLoginType

import config.SdkConfig

import util.ApiParams

/**
 * Every request method here returns nothing; results reach the caller only through the ApiCallback
 * passed in.
 */
class PSApiRepository(val psApiInterface: ApiInterface) {
    val scope: t0_2 = u0_2.a(n3_2.c(null, 1, null).V0(l1_2.c()))

    /**
     * The request goes through the repository argument rather than this instance, and targets
     * psConfig.url.
     */
    suspend fun performLogin(
        repository: PSApiRepository,
        psConfig: ServerConfig,
        autoSwitcher: Boolean,
        callback: ApiCallback
    ) {
        gm.k_2.u(
            gm.k_2.O0(
                gm.k_2.J0(CallGetApiSuspendLambda(repository, psConfig.url)),
                l1_2.c()
            ),
            DnsLoginTransform(autoSwitcher, callback)
        ).a(DnsLoginCollector(repository, callback, psConfig, autoSwitcher))
    }

    suspend fun requestWithCallback(callback: ApiCallback, repository: PSApiRepository, url: String) {
        gm.k_2.u(
            gm.k_2.O0(
                gm.k_2.J0(CallGetApiSuspendLambda(repository, url)),
                l1_2.c()
            ),
            DnsGetErrorHandler(callback)
        ).a(CommonGetApiCollector(callback))
    }

    /**
     * Function to authenticate api.
     */
    fun login(psConfig: SdkConfig, callback: ApiCallback) {
        val psLoginType = psConfig.loginType
        val baseUrl = psConfig.baseUrl
        val username = psConfig.userName
        val password = psConfig.password
        // All four config values must be set. If any is null, nothing is sent and an
        // IllegalStateException goes to onSdkError instead of being thrown.
        if (psLoginType != null && baseUrl != null && username != null && password != null) {
            // ONESTREAM logins hand the raw credentials to the auth call. Every other login type
            // posts a body built from them, with a token derived from the base URL and
            // credentials.
            if (psLoginType == PSLoginType.ONESTREAM) {
                bm.i_2.e(
                    scope, null, null,
                    CallAuthApiSuspendLambda(this, baseUrl, username, password, callback), 3, null
                )
            } else {
                postData(
                    ApiParams.getPostUrl(baseUrl),
                    ApiParams.getPostBody(username, password),
                    ApiParams.getVerificationAuthToken(baseUrl, username, password),
                    callback
                )
            }
        } else {
            val exception = IllegalStateException("Do not forget to pass required credential")
            callback.onSdkError(exception)
        }
    }


    /**
     * Function to post data to an api.
     */
    fun postData(
        postUrl: String,
        postBody: zm.y_2,
        verificationAuthToken: String?,
        callback: ApiCallback
    ) {
        bm.i_2.e(scope, null, null, CommonPostCall(this, postUrl, postBody, verificationAuthToken, callback), 3, null)
    }


    /**
     * Function to get apis.
     */
    fun fetchVpnModel(
        callback: ApiCallback,
        url: String
    ) {
        bm.i_2.e(scope, null, null, VpnApiCall(callback, this, url), 3, null)
    }


    /**
     * Function to get apis.
     */
    fun commonGet(callback: ApiCallback, getUrl: String) {
        bm.i_2.e(scope, null, null, CommonGetApiCoroutine(callback, this, getUrl), 3, null)
    }
}
