/*
 * Reads a QR payload as a JSON string and passes the callback one status code through
 * launchOnMain. If the JSON has both "url" and "code", it stores them in the shared config model,
 * saves the whole model as JSON in preferences and reports 1. If either key is missing it reports
 * 2. A non-string payload or any thrown exception reports 0.
 */
package app.auth

import app.prefs.PsKeys
import app.prefs.PsPreferences
import app.util.JsonUtils
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import org.json.JSONObject

class QrCodeRegisterJob(
    private val qrPayload: Any?,
    private val authData: PsAuthData,
    private val callback: (Int) -> Unit,
) {
    suspend fun run() {
        try {
            val payload = qrPayload as? String
            if (payload == null) {
                launchOnMain { callback(0) }
                return
            }
            val json = JSONObject(payload)
            // Both keys are required, so {"url":"x"} alone gives 2 and leaves the config
            // untouched.
            if (json.has("url") && json.has("code")) {
                authData.psConfig.configModel.qrUrl = JsonUtils.readString(json, "url")
                authData.psConfig.configModel.qrCode = JsonUtils.readString(json, "code")
                PsPreferences.prefEditor.putString(
                    PsKeys.PS_KEY_REMOTE_CONFIG.name,
                    Gson().toJson(authData.psConfig.configModel)
                )
                PsPreferences.prefEditor.commit()
                launchOnMain { callback(1) }
            } else {
                launchOnMain { callback(2) }
            }
        } catch (_: Exception) {
            // Malformed JSON thrown by JSONObject ends here with 0, the same code as a non-string
            // payload.
            launchOnMain { callback(0) }
        }
    }
}
