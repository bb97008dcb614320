package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every method starts a coroutine in scope, runs the query or clear there, and passes the result
 * to the callback through launchOnMain. If scope is already cancelled, neither the query nor the
 * callback runs.
 */
class FavoriteDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * Collects all favourite content (Live Tv channels, Vod and Series) into one list
     * and hands it to [onDbOperation] on the main thread.
     *
     * @param isExcludeHidden whether hidden content is left out
     */
    fun getAllFavouriteData(connectionId: Long, isExcludeHidden: Boolean = false, onDbOperation: (List<BaseModel>?) -> Unit) {
        scope.launch {
            // The three queries run one after another in this coroutine, with no shared
            // transaction here. A change made between them can show in one list and not in
            // another.
            val favouriteList = ArrayList<BaseModel>()
            // The same connectionId and isExcludeHidden go to all three queries, so the flag
            // applies to every content type.
            val favouriteLive = psDatabase.favouriteQueryDao.getFavouriteLiveChannels(connectionId, isExcludeHidden)
            val favouriteVod = psDatabase.favouriteQueryDao.getFavouriteVods(connectionId, isExcludeHidden)
            val favouriteSeries = psDatabase.favouriteQueryDao.getFavouriteSeries(connectionId, isExcludeHidden)

            // The result order is fixed: live channels first, then Vod, then series. Nothing is
            // sorted or de-duplicated across types.
            favouriteList.addAll(favouriteLive)
            favouriteList.addAll(favouriteVod)
            favouriteList.addAll(favouriteSeries)
            // The list passed here is never null. If all three queries find nothing, it is empty.
            launchOnMain { onDbOperation(favouriteList) }
        }
    }

    /**
     * This retrieves all the favorite live channels on other context
     * @param isExcludeHidden whether hidden content is left out
     */
    fun getFavouriteLive(connectionId: Long, isExcludeHidden: Boolean = false, onDbOperation: (List<LiveChannelModel>?) -> Unit) {
        scope.launch {
            val list = psDatabase.favouriteQueryDao.getFavouriteLiveChannels(connectionId, isExcludeHidden)
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * This retrieves the names of all favourite live channels
     */
    fun getFavouriteLiveTvName(connectionId: Long, onDbOperation: (List<String>?) -> Unit) {
        scope.launch {
            val list = psDatabase.favouriteQueryDao.getFavouriteLiveChannelNames(connectionId)
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * This retrieves all the favorite series on other context.
     *
     * @param isExcludeHidden whether hidden content is left out
     */
    fun getFavouriteSeries(connectionId: Long, isExcludeHidden: Boolean, onDbOperation: (List<SeriesModel>?) -> Unit) {
        // Unlike the Live and Vod versions, isExcludeHidden has no default here, so every caller
        // must pass it.
        scope.launch {
            val list = psDatabase.favouriteQueryDao.getFavouriteSeries(connectionId, isExcludeHidden)
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * This retrieves all the series names that are marked as favorite
     */
    fun getFavouriteSeriesName(connectionId: Long, onDbOperation: (List<String>?) -> Unit) {
        scope.launch {
            val list = psDatabase.favouriteQueryDao.getFavouriteSeriesNames(connectionId)
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * This retrieves all the favorite vods on other context
     *
     * @param isExcludeHidden whether hidden content is left out
     */
    fun getFavouriteVod(connectionId: Long, isExcludeHidden: Boolean = false, onDbOperation: (List<VodModel>?) -> Unit) {
        scope.launch {
            val list = psDatabase.favouriteQueryDao.getFavouriteVods(connectionId, isExcludeHidden)
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * This retrieves all the vod names that are marked as favorite
     */
    fun getFavouriteVodName(connectionId: Long, onDbOperation: (List<String>?) -> Unit) {
        scope.launch {
            val list = psDatabase.favouriteQueryDao.getFavouriteVodNames(connectionId)
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * Removes all the favorite live tv channels
     */
    fun removeAllFavoriteLiveTv(onDbOperation: () -> Unit) {
        scope.launch {
            // The callback is queued only after this clear call has returned.
            psDatabase.favouriteQueryDao.clearFavouriteLiveChannels()
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * Removes all the favourite marked Movies
     */
    fun removeAllFavoriteMovie(onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.favouriteQueryDao.clearFavouriteVods()
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * Removes all the favourite marked series
     */
    fun removeAllFavoriteSeries(onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.favouriteQueryDao.clearFavouriteSeries()
            launchOnMain { onDbOperation() }
        }
    }
}
