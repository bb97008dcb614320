/*
 * Sends one detail request for a movie or a series through PanelRequest and delivers the parsed
 * model or an error on the main thread. The connection is the one that was active when the builder
 * was made, so a later switch of PurpleSDK.activeConnection does not change the target.
 */
package com.dorvobex.purplesdk.sdkcore

import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSErrorCode
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * PurpleSDK.getVodDetails(id) / getSeriesDetails(id): a movie's or a series' details from the
 * panel (get_vod_info with vod_id, get_series_info with series_id). The panel answers an unknown
 * id without an info object, which ends in onError.
 */
class MediaInfoBuilder internal constructor(
    private val scope: CoroutineScope,
    private val connection: ConnectionInfoModel,
    private val streamType: PSStreamType,
    private val id: String
) {
    /**
     * Both handlers default to no-ops. onDescriptionResponse is only called with a non-null model.
     */
    private var onDescriptionResponse: (MediaInfoModel?) -> Unit = {}
    private var onError: (PSError) -> Unit = {}

    fun onDescriptionResponse(onDescriptionResponse: (MediaInfoModel?) -> Unit) =
        apply { this.onDescriptionResponse = onDescriptionResponse }

    fun onError(onError: (PSError) -> Unit) = apply { this.onError = onError }

    fun execute() {
        scope.launch {
            // SERIES sends series_id; every other stream type sends vod_id.
            val idName = if (streamType == PSStreamType.SERIES) "series_id" else "vod_id"
            val model = try {
                val answer = JsonParser.parseString(PanelRequest.get(PanelRequest.apiUrl(connection, "action" to streamType.info, idName to id)))
                // Gson maps the whole answer, not only info, onto MediaInfoModel. A body that is
                // an array, or whose info is missing, null or an array, gives null and so the
                // no-details error.
                if (answer.isJsonObject && answer.asJsonObject.get("info")?.isJsonObject == true) {
                    Gson().fromJson(answer, MediaInfoModel::class.java)
                } else {
                    null
                }
            } catch (e: Throwable) {
                launchOnMain { onError(PSError(PSErrorCode.ERROR_FETCH_FAILED, e.message)) }
                return@launch
            }
            launchOnMain {
                if (model != null) onDescriptionResponse(model)
                else onError(PSError(PSErrorCode.ERROR_NULL_RESPONSE_FROM_API, "No details for $idName $id"))
            }
        }
    }
}
