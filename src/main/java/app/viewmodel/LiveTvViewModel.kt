/*
 * Feeds a live TV screen from the PurpleSDK database with categories, a channel count and channel
 * list for a chosen category and search text, a channel's EPG, the last played entry, and a
 * channel found in history. Each method runs one callback-based query and writes its LiveData with
 * setValue, so a newer result replaces an older one. countChannels and loadChannels branch on the
 * same special ids, All, Favorites and Recently Added, and treat any other string as a real
 * category id. Whether channels are paged is read from appConfig() on every loadChannels call.
 */
package app.viewmodel

import util.PageOffsetHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import base.BaseViewModel

class LiveTvViewModel : BaseViewModel() {
    /**
     * Rows requested per page in paged mode, paired with the offset PageOffsetHelper gives for the
     * page index.
     */
    private val pageSize = 50
    /**
     * Cap for the Recently Added category; countChannels reports this number as the count without
     * running a query.
     */
    private val recentLimit = 50
    private val categoriesMutable = MutableLiveData<List<BaseModel>>()
    val categories: LiveData<List<BaseModel>> = categoriesMutable
    private val channelCountMutable = MutableLiveData<Long>()
    val channelCount: LiveData<Long> = channelCountMutable
    private val channelsMutable = MutableLiveData<List<LiveChannelModel>>()
    val channels: LiveData<List<LiveChannelModel>> = channelsMutable
    private val epgMutable = MutableLiveData<List<EPGModelDescription>>()
    val epgList: LiveData<List<EPGModelDescription>> = epgMutable
    private val lastPlayedMutable = MutableLiveData<HistoryModel>()
    val lastPlayed: LiveData<HistoryModel> = lastPlayedMutable
    private val selectedChannelMutable = MutableLiveData<LiveChannelModel>()
    val selectedChannel: LiveData<LiveChannelModel> = selectedChannelMutable
    val availableMutable = MutableLiveData<Boolean>()
    val available: LiveData<Boolean> = availableMutable

    fun loadLastPlayed() {
        // History is looked up by the uid of the active connection in appConfig(), so the entry
        // found depends on which connection is active at call time.
        PurpleSDK.db.history().getLastPlayedLiveTv(appConfig().activeConnection().uid) {
            lastPlayedMutable.setValue(it)
        }
    }

    fun loadSelectedChannel(streamId: String, categoryId: String) {
        // The channel is found by stream id and category id together, and the callback's result is
        // posted as is.
        PurpleSDK.db.liveTv().getChannelFromHistory(streamId, categoryId) {
            selectedChannelMutable.setValue(it)
        }
    }

    fun loadCategories() {
        PurpleSDK.db.liveTv().searchAndSortCategory {
            categoriesMutable.setValue(it)
        }
    }

    fun countChannels(
        categoryId: String = "",
        searchText: String = "",
    ) {
        // An empty categoryId, the default, matches no special id and goes to the else branch as a
        // category id. Example: "Recently Added" posts 50 at once, whatever the database holds,
        // while "Favorites" with searchText "news" posts the count of matching favorites.
        when (categoryId) {
            "All" -> {
                PurpleSDK.db.liveTv().searchAndSortCount(searchText) {
                    channelCountMutable.setValue(it)
                }
            }
            "Favorites" -> {
                PurpleSDK.db.liveTv().searchAndSortByFavoriteCount(searchText) {
                    channelCountMutable.setValue(it)
                }
            }
            "Recently Added" -> {
                channelCountMutable.setValue(recentLimit.toLong())
            }
            else -> {
                PurpleSDK.db.liveTv().searchAndSortByCategoryCount(categoryId, searchText) {
                    channelCountMutable.setValue(it)
                }
            }
        }
    }

    /**
     * pageIndex matters only in paged mode, and only for All and plain categories. Each call
     * replaces channels with that one result rather than adding to it, so a second page overwrites
     * the first for observers.
     */
    fun loadChannels(pageIndex: Int, categoryId: String = "", searchText: String = "") {
        // Either the whole list is loaded at once, or "All" and plain categories are fetched page by page.
        if (appConfig().isPagingDisabled()) {
            when (categoryId) {
                "All" -> {
                    PurpleSDK.db.liveTv().searchAndSort(searchText) {
                        channelsMutable.setValue(it)
                    }
                }
                "Favorites" -> {
                    PurpleSDK.db.liveTv().searchAndSortByFavorite(searchText) {
                        channelsMutable.setValue(it)
                    }
                }
                "Recently Added" -> {
                    PurpleSDK.db.liveTv().getRecentlyAdded(recentLimit) {
                        channelsMutable.setValue(it)
                    }
                }
                else -> {
                    PurpleSDK.db.liveTv().searchAndSortByCategory(categoryId, searchText) {
                        channelsMutable.setValue(it)
                    }
                }
            }
        } else {
            when (categoryId) {
                "All" -> {
                    // Example: pageIndex 2 asks for 50 rows starting at the offset
                    // PageOffsetHelper returns for page 2, filtered by searchText.
                    PurpleSDK.db.liveTv().searchAndSortPage(pageSize, PageOffsetHelper.offsetForPage(pageIndex), searchText) {
                        channelsMutable.setValue(it)
                    }
                }
                "Favorites" -> {
                    // Favorites stays unpaged in this mode as well, so every pageIndex yields the
                    // same full favorites list.
                    PurpleSDK.db.liveTv().searchAndSortByFavorite(searchText) {
                        channelsMutable.setValue(it)
                    }
                }
                "Recently Added" -> {
                    PurpleSDK.db.liveTv().getRecentlyAdded(recentLimit) {
                        channelsMutable.setValue(it)
                    }
                }
                else -> {
                    PurpleSDK.db.liveTv().searchAndSortByCategoryPage(categoryId, pageSize, PageOffsetHelper.offsetForPage(pageIndex), searchText) {
                        channelsMutable.setValue(it)
                    }
                }
            }
        }
    }

    fun loadEpg(epgChannelId: String) {
        PurpleSDK.db.epgDesc().getEPGById(epgChannelId) {
            // Null entries are dropped before posting, so observers of epgList get only non-null
            // descriptions.
            epgMutable.setValue(it.filterNotNull())
        }
    }
}
