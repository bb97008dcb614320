/*
 * Set the callbacks, then call execute; the work starts on PurpleSDK.scope and returns through
 * launchOnMain. Its only input is the remote config with a QR URL and code, stored by
 * ConfigBuilder under PS_KEY_REMOTE_CONFIG, so ConfigBuilder must have succeeded first.
 */
package com.dorvobex.purplesdk.sdkcore

import api.repository.SdkCallback
import app.auth.PsAuthData
import app.auth.QrLoginInfo
import app.auth.verifyQrAndUserIdPinLogin
import app.prefs.PsKeys
import app.prefs.PsPreferences
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSErrorCode
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * Verifies this device's QR code, from the config stored by getConfigFromAPI: the QR service's
 * answer at the code's URL lists the connections added to the code, which are saved under it.
 * onResponse gets the verify status (1 connections saved, 8 none); a failed request, or an answer
 * that is not JSON, ends in onError. Callbacks run on the main thread.
 */
class AuthLoginBuilder internal constructor() {
    /**
     * Both callbacks default to no-ops, so a result for a callback that was never set is dropped.
     */
    private var onResponse: (Int?) -> Unit = {}
    private var onError: (PSError) -> Unit = {}

    fun onResponse(onResponse: (Int?) -> Unit) = apply { this.onResponse = onResponse }

    fun onError(onError: (PSError) -> Unit) = apply { this.onError = onError }

    fun execute() {
        PurpleSDK.scope.launch {
            val stored = PsPreferences.prefs.getString(PsKeys.PS_KEY_REMOTE_CONFIG.name, null)
            val config = stored?.let { Gson().fromJson(it, ConfigModel::class.java) }
            val url = config?.qrUrl
            val code = config?.qrCode
            // Without a stored config, or with either QR field missing, the error is sent before
            // any request is made.
            if (url == null || code == null) {
                launchOnMain { onError(PSError(PSErrorCode.ERROR_INSUFFICIENT_DATA, "no QR code registered")) }
                return@launch
            }
            val authData = PsAuthData(PurpleSDK.database, configModel = config)
            // The GET goes to the stored QR URL, and its raw answer is handed whole to
            // verifyQrAndUserIdPinLogin.
            PurpleSDK.repository.commonGet(object : SdkCallback {
                override fun onSdkError(throwable: Throwable) {
                    PurpleSDK.scope.launch {
                        launchOnMain { onError(PSError(PSErrorCode.ERROR_FROM_API, throwable.message)) }
                    }
                }

                override fun onSdkResponse(response: String?) {
                    PurpleSDK.scope.launch {
                        // A status of 0 becomes ERROR_NULL_RESPONSE_FROM_API; every other status,
                        // null included, reaches onResponse.
                        authData.verifyQrAndUserIdPinLogin(QrLoginInfo(PSLoginType.ONESTREAM, code), response) { status ->
                            if (status == 0) onError(PSError(PSErrorCode.ERROR_NULL_RESPONSE_FROM_API, null))
                            else onResponse(status)
                        }
                    }
                }
            }, url)
        }
    }
}
