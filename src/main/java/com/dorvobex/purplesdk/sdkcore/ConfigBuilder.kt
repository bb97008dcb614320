/*
 * Set the registration fields and callbacks, then call execute; the request runs as
 * CodeModeConfigCall on the repository's scope. On a good answer the config is saved first and
 * then answered either directly or after registration, so AuthLoginBuilder can read it later. Once
 * the config is saved, onError can no longer be reached: a failed registration still answers with
 * the config.
 */
package com.dorvobex.purplesdk.sdkcore

import api.repository.CodeModeConfigCall
import api.repository.SdkCallback
import app.auth.PsAuthData
import app.auth.QrCodeRegisterJob
import app.prefs.PsKeys
import app.prefs.PsPreferences
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSErrorCode
import com.google.gson.Gson
import kotlinx.coroutines.launch
import okhttp3.FormBody

/**
 * Fetches the remote config (the URL goes through SdkConfig.serverUrl) and stores it in the SDK's
 * preferences. When it names a QR service, this app registers there (app code, Firebase app name,
 * application id, debug flag) and QrCodeRegisterJob stores the device's QR URL and code into the
 * config. onResponse gets the config; callbacks run on the main thread.
 */
class ConfigBuilder internal constructor(private val url: String) {
    /**
     * These four go into the registration form; any left unset are sent as empty strings or false.
     */
    private var appCode = ""
    private var firebaseAppName = ""
    private var applicationId = ""
    private var isDebug = false
    private var onResponse: (ConfigModel?) -> Unit = {}
    private var onError: (PSError) -> Unit = {}

    fun setAppCode(appCode: String) = apply { this.appCode = appCode }

    fun setFirebaseAppName(firebaseAppName: String) = apply { this.firebaseAppName = firebaseAppName }

    fun setApplicationId(applicationId: String) = apply { this.applicationId = applicationId }

    fun setIsDebug(isDebug: Boolean) = apply { this.isDebug = isDebug }

    fun onResponse(onResponse: (ConfigModel?) -> Unit) = apply { this.onResponse = onResponse }

    fun onError(onError: (PSError) -> Unit) = apply { this.onError = onError }

    fun execute() {
        PurpleSDK.repository.scope.launch(block = CodeModeConfigCall(object : SdkCallback {
            override fun onSdkError(throwable: Throwable) = fail(throwable)

            override fun onSdkResponse(response: String?) {
                PurpleSDK.scope.launch {
                    // An answer that is not valid JSON for ConfigModel throws and is caught as
                    // null; Gson also gives null for a null or empty answer, and both cases end in
                    // ERROR_NULL_RESPONSE_FROM_API.
                    val config = try {
                        Gson().fromJson(response, ConfigModel::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    if (config == null) {
                        launchOnMain { onError(PSError(PSErrorCode.ERROR_NULL_RESPONSE_FROM_API, null)) }
                        return@launch
                    }
                    // Saved before registration starts, so the stored copy exists whatever
                    // registration returns.
                    PsPreferences.prefEditor.putString(PsKeys.PS_KEY_REMOTE_CONFIG.name, Gson().toJson(config))
                    PsPreferences.prefEditor.commit()
                    val qrUrl = config.qrUrl
                    // When no QR service is named, onResponse gets the parsed config and no
                    // registration is made.
                    if (qrUrl == null) {
                        launchOnMain { onResponse(config) }
                    } else {
                        register(qrUrl, PsAuthData(PurpleSDK.database, configModel = config))
                    }
                }
            }
        }, PurpleSDK.repository, url))
    }

    /** The register answer goes to QrCodeRegisterJob; the config is answered whatever it gave. */
    private fun register(qrUrl: String, authData: PsAuthData) {
        // isDebug is sent as the text true or false.
        val body = FormBody.Builder()
            .add("app_code", appCode)
            .add("firebase_app_name", firebaseAppName)
            .add("application_id", applicationId)
            .add("is_debug", isDebug.toString())
            .build()
        PurpleSDK.repository.postData(qrUrl, body, null, object : SdkCallback {
            override fun onSdkError(throwable: Throwable) {
                // A failed registration is not reported as an error; the caller gets the config
                // held in authData.
                PurpleSDK.scope.launch { launchOnMain { onResponse(authData.psConfig.configModel) } }
            }

            override fun onSdkResponse(response: String?) {
                PurpleSDK.scope.launch {
                    // QrCodeRegisterJob reads the register answer into authData's config, and its
                    // callback then answers with that config.
                    QrCodeRegisterJob(response, authData) { onResponse(authData.psConfig.configModel) }.run()
                }
            }
        })
    }

    /**
     * Only a failure of the config request itself reaches onError, with ERROR_FROM_API and the
     * throwable's message.
     */
    private fun fail(throwable: Throwable) {
        PurpleSDK.scope.launch { launchOnMain { onError(PSError(PSErrorCode.ERROR_FROM_API, throwable.message)) } }
    }
}
