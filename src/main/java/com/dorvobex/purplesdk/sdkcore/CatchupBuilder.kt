/*
 * Set the callbacks, then call execute: load runs on the given scope, and the result or error goes
 * back through launchOnMain. A thrown request or JSON error becomes ERROR_FETCH_FAILED, while an
 * answer with no archived programme becomes ERROR_NULL_RESPONSE_FROM_API.
 */
package com.dorvobex.purplesdk.sdkcore

import android.util.Base64
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSErrorCode
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * PurpleSDK.getCatchup(streamId): the channel's archived programmes from the panel's catch-up
 * table, grouped by their start day ("yyyy-MM-dd", in date order). A channel with no archived
 * programme, or an unknown one, ends in onError.
 */
class CatchupBuilder internal constructor(
    private val scope: CoroutineScope,
    private val connection: ConnectionInfoModel,
    private val streamId: String
) {
    private var onCatchupResponse: (HashMap<String, ArrayList<CatchupShowModel>>) -> Unit = {}
    private var onError: (PSError) -> Unit = {}

    fun onCatchupResponse(onCatchupResponse: (HashMap<String, ArrayList<CatchupShowModel>>) -> Unit) =
        apply { this.onCatchupResponse = onCatchupResponse }

    fun onError(onError: (PSError) -> Unit) = apply { this.onError = onError }

    fun execute() {
        scope.launch {
            val shows = try {
                load()
            } catch (e: Throwable) {
                launchOnMain { onError(PSError(PSErrorCode.ERROR_FETCH_FAILED, e.message)) }
                return@launch
            }
            launchOnMain {
                if (shows.isEmpty()) onError(PSError(PSErrorCode.ERROR_NULL_RESPONSE_FROM_API, "No catch-up for stream $streamId"))
                else onCatchupResponse(shows)
            }
        }
    }

    private suspend fun load(): HashMap<String, ArrayList<CatchupShowModel>> {
        val answer = PanelRequest.get(PanelRequest.apiUrl(connection, "action" to PSStreamType.CATCHUP.info, "stream_id" to streamId))
        // A missing epg_listings array gives null, so the loop runs zero times and the empty map
        // ends in onError.
        val listings = JSONObject(answer).optJSONArray("epg_listings")
        // This format uses the device's time zone, so a programme near midnight lands on the local
        // day.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val gson = Gson()
        // Days keep the order in which they first appear in the answer.
        val shows = LinkedHashMap<String, ArrayList<CatchupShowModel>>()
        for (i in 0 until (listings?.length() ?: 0)) {
            val show = gson.fromJson(listings!!.getJSONObject(i).toString(), CatchupShowModel::class.java)
            // Programmes whose has_archive is not 1 are skipped, so they never count toward a
            // non-empty result.
            if (show.has_archive != 1) continue
            // The panel sends these two fields Base64-encoded.
            show.title = show.title?.let { String(Base64.decode(it, Base64.DEFAULT), Charsets.UTF_8) }
            show.description = show.description?.let { String(Base64.decode(it, Base64.DEFAULT), Charsets.UTF_8) }
            // start_timestamp is in seconds: a value of 3600 becomes Date(3600000) before it is
            // formatted into the day key.
            shows.getOrPut(day.format(Date(show.start_timestamp * 1000))) { ArrayList() }.add(show)
        }
        return shows
    }
}
