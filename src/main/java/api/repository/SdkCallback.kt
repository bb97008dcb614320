/*
 * Only onSdkError must be implemented; the others default to doing nothing, so an implementer that
 * skips the method a request uses loses its result silently.
 */
package api.repository

import com.dorvobex.purplesdk.sdkmodels.VpnModel
import java.io.InputStream

/**
 * Receives the result of a repository request; each request calls one of these, or onSdkError
 * (performLogin calls onSdkError only when notifyOnFailure is set).
 */
interface SdkCallback {
    fun onSdkError(throwable: Throwable)

    fun onSdkToken(token: String) {}

    fun onSdkResponse(response: String?) {}

    fun onSdkResponseInInputStream(inputStream: InputStream) {}

    fun onSdkResponseWithDns(response: String, mapper: ResponseMapper) {}

    fun onSdkVpnResponse(vpnModel: VpnModel) {}
}
