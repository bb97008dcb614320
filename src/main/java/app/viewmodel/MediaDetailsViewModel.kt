/*
 * Fetches media details through the SDK and exposes them as three nullable LiveData streams: VOD
 * description, series description and TMDB metadata. Each load builds an SDK request, registers a
 * success and an error callback, then calls execute. Success writes the returned model and error
 * writes null, so observers see null after a failed fetch. Until a load completes, nothing has
 * been set and observers are not called. loadTmdbDetails chooses the VOD or the series TMDB
 * request by stream type.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import util.Logger

class MediaDetailsViewModel : BaseViewModel() {


    /**
     * Null here means the most recent VOD request failed.
     */
    private val mutableVodInfo = MutableLiveData<MediaInfoModel?>()
    val vodInfo: LiveData<MediaInfoModel?> = mutableVodInfo

    private val mutableSeriesInfo = MutableLiveData<MediaInfoModel?>()
    val seriesInfo: LiveData<MediaInfoModel?> = mutableSeriesInfo

    private val mutableTmdb = MutableLiveData<TmdbModel?>()
    val tmdb: LiveData<TmdbModel?> = mutableTmdb


    //vod
    fun loadVodDetails(streamId: String) {
        // execute is called last, after both callbacks are chained, so neither outcome is missed.
        PurpleSDK.getVodDetails(streamId)
            .onDescriptionResponse {
                Logger.d(tag(), "description : mediaInfo= get reponse desc ");

                mutableVodInfo.value = it
            }.onError {
                Logger.d(tag(), "description : mediaInfo= get reponse desc error");
                // Clearing to null on error drops any earlier VOD result, so the screen does not
                // keep showing stale details.
                mutableVodInfo.value = null
            }
            .execute()
    }

//series
    fun loadSeriesDetails(streamId: String) {
        // Series results go to seriesInfo, separate from vodInfo, so a VOD load and a series
        // load do not overwrite each other.
        PurpleSDK.getSeriesDetails(streamId)
            .onDescriptionResponse {
                mutableSeriesInfo.value = it
            }.onError {
                mutableSeriesInfo.value = null
            }
            .execute()
    }

    //tmdb
    fun loadTmdbDetails(tmdbId: String, streamType: PSStreamType, title: String = "") {

            // LIVE and any other stream type send no request and leave tmdb unchanged; title
            // is passed through as given.
            when (streamType) {
                PSStreamType.LIVE -> {
                }
                PSStreamType.VOD -> {
                    PurpleSDK.getVodTMDBDetails("YOUR_TMDB_API_KEY",tmdbId,title)
            .onTmdbResponse {
                // Both TMDB branches write this same holder, so when a VOD and a series TMDB
                // request overlap, whichever response arrives later replaces the other.
                mutableTmdb.value = it
            }.onError {
                mutableTmdb.value = null
            }
            .execute()
                }
                PSStreamType.SERIES -> {
                    PurpleSDK.getSeriesTMDBDetails("YOUR_TMDB_API_KEY",tmdbId,title)
                        .onTmdbResponse {
                            mutableTmdb.value = it
                        }.onError {
                            mutableTmdb.value = null
                        }
                        .execute()
                }
                else -> {
                }
            }

    }
}
