/*
 * Loads dashboard data from the PurpleSDK database into LiveData that a screen observes. That data
 * is the refresh list, one random live channel, one random movie, one random series, and a signal
 * per stream type telling whether its recently added list has anything. Each load method starts
 * one callback-based query and publishes from its callback with setValue, so each LiveData keeps
 * only its latest result. The methods share no state besides the LiveData they write, so they can
 * be called in any order.
 */
package app.viewmodel

import utils.StringUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

import base.BaseViewModel

class DashboardViewModel : BaseViewModel() {

    /**
     * Cap passed to every recently added query here; only whether the result is empty matters, so
     * the number itself never reaches observers.
     */
    private val recentLimit = 50

    // Stream types whose recently added list has items, and those whose list is empty.
    private val nonEmptyStreamMutable = MutableLiveData<String>()
    /**
     * Each loadRecentlyAdded call posts its argument to exactly one of nonEmptyStream and
     * emptyStream. Because LiveData holds one value, several calls in a row leave each stream
     * holding only the last type posted to it.
     */
    val nonEmptyStream : LiveData<String> = nonEmptyStreamMutable
    private val emptyStreamMutable = MutableLiveData<String>()
    val emptyStream : LiveData<String> = emptyStreamMutable

    private val refreshListMutable = MutableLiveData<List<RefreshDataModel>>()
    val refreshList : LiveData<List<RefreshDataModel>> = refreshListMutable

    private val liveChannelMutable = MutableLiveData<LiveChannelModel>()
    val liveChannel: LiveData<LiveChannelModel> = liveChannelMutable

    private val vodMutable = MutableLiveData<VodModel>()
    val vod: LiveData<VodModel> = vodMutable

    private val seriesMutable = MutableLiveData<SeriesModel>()
    val series: LiveData<SeriesModel> = seriesMutable

    fun loadRefreshData() {
        PurpleSDK.db.refreshData().getRefreshModelList {
            refreshListMutable.setValue(it)
        }
    }

    fun loadRandomLiveChannel() {
        // Asks for a single channel; a null or empty result posts nothing, so liveChannel keeps
        // whatever value it had before.
        PurpleSDK.db.liveTv().getRandom(1) { list ->
            if (!list.isNullOrEmpty()) liveChannelMutable.setValue(list[0])
        }
    }

    fun loadRandomMovie() {
        PurpleSDK.db.vod().getRandomMovies { list ->
            val picked = list?.firstOrNull { !StringUtils.isNullOrEmpty(it.stream_icon) }
            vodMutable.setValue(picked)
        }
    }

    fun loadRandomSeries() {
        PurpleSDK.db.series().getRandomSeries { list ->
            val picked = list?.firstOrNull { !StringUtils.isNullOrEmpty(it.cover) }
            seriesMutable.setValue(picked)
        }
    }

    fun loadRecentlyAdded(streamType: String) {
        // count is written and read only inside each callback; it carries nothing between branches
        // or between calls.
        var count = 0
        // The four branches differ only in the query. A streamType matching none of them posts
        // nothing. Example: a VOD query returning null or 0 items gives count 0, and emptyStream
        // receives the VOD string; 12 items send the same string to nonEmptyStream instead.
        when {
            streamType == PSStreamType.LIVE.toString() -> {
                PurpleSDK.db.liveTv().getRecentlyAdded(recentLimit) {
                    count = it?.size ?: 0
                    if(count == 0) {
                        emptyStreamMutable.setValue(streamType)
                    } else {
                        nonEmptyStreamMutable.setValue(streamType)
                    }
                }
            }

            streamType == PSStreamType.VOD.toString() -> {
                PurpleSDK.db.vod().getRecentlyAdded(recentLimit) {
                    count = it?.size ?: 0
                    if(count == 0) {
                        emptyStreamMutable.setValue(streamType)
                    } else {
                        nonEmptyStreamMutable.setValue(streamType)
                    }
                }
            }

            streamType == PSStreamType.SERIES.toString() -> {
                PurpleSDK.db.series().getRecentlyAdded(recentLimit) {
                    count = it?.size ?: 0
                    if(count == 0) {
                        emptyStreamMutable.setValue(streamType)
                    } else {
                        nonEmptyStreamMutable.setValue(streamType)
                    }
                }
            }

            streamType == PSStreamType.CATCHUP.toString() -> {
                // Catch-up reuses the live TV query with the extra true argument and reports under
                // the CATCHUP string, not LIVE.
                PurpleSDK.db.liveTv().getRecentlyAdded(recentLimit, true) {
                    count = it?.size ?: 0
                    if(count == 0) {
                        emptyStreamMutable.setValue(streamType)
                    } else {
                        nonEmptyStreamMutable.setValue(streamType)
                    }
                }
            }
        }
    }
}
