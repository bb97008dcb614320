package app.viewmodel

import app.util.PageOffsetHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.p0_2
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import app.base.BaseViewModel

/**
 * Each loader hands the SDK callback result straight to its holder. Channel pages are not combined
 * here, so a later page stands alone in channels.
 */
class LiveTvViewModel2 : BaseViewModel() {
    /**
     * pageSize and recentLimit are separate limits that happen to share the value 50. Changing one
     * does not change the other.
     */
    private val pageSize = 50
    private val recentLimit = 50
    private val categoriesMutable = p0_2<List<BaseModel>>()
    val categories: LiveData<List<BaseModel>> = categoriesMutable
    private val channelCountMutable = p0_2<Long>()
    val channelCount: LiveData<Long> = channelCountMutable
    private val channelsMutable = p0_2<List<LiveChannelModel>>()
    val channels: LiveData<List<LiveChannelModel>> = channelsMutable
    private val epgMutable = p0_2<List<EPGModelDescription>>()
    val epgList: LiveData<List<EPGModelDescription>> = epgMutable
    private val lastPlayedMutable = p0_2<HistoryModel>()
    val lastPlayed: LiveData<HistoryModel> = lastPlayedMutable
    private val selectedChannelMutable = p0_2<LiveChannelModel>()
    val selectedChannel: LiveData<LiveChannelModel> = selectedChannelMutable
    val availableMutable = p0_2<Boolean>()
    val available: LiveData<Boolean> = availableMutable

    fun loadLastPlayed() {
        // History is scoped to the active connection's uid, so entries from other connections are
        // not returned.
        PurpleSDK.db.history().getLastPlayedLiveTv(appConfig().activeConnection().uid) {
            lastPlayedMutable.n(it)
        }
    }

    fun loadSelectedChannel(id: String, cId: String) {
        PurpleSDK.db.liveTv().getChannelFromHistory(id, cId) {
            selectedChannelMutable.n(it)
        }
    }

    fun loadCategories() {
        PurpleSDK.db.liveTv().searchAndSortCategory {
            categoriesMutable.n(it)
        }
    }

    fun countChannels(
        categoryId: String = "",
        searchText: String = "",
    ) {
        // Category ids are matched as exact strings. "All", "Favorites" and "Recently Added" are
        // reserved, and any other value, including the default "", goes to the per-category count.
        when (categoryId) {
            "All" -> {
                PurpleSDK.db.liveTv().searchAndSortCount(searchText) {
                    channelCountMutable.n(it)
                }
            }
            "Favorites" -> {
                PurpleSDK.db.liveTv().searchAndSortByFavoriteCount {
                    channelCountMutable.n(it)
                }
            }
            "Recently Added" -> {
                // No query is made. The count is the same recentLimit cap (50) that loadChannels
                // passes to getRecentlyAdded.
                channelCountMutable.n(recentLimit.toLong())
            }
            else -> {
                PurpleSDK.db.liveTv().searchAndSortByCategoryCount(categoryId, searchText) {
                    channelCountMutable.n(it)
                }
            }
        }
    }

    fun loadChannels(pageIndex: Int, categoryId: String = "", searchText: String = "") {
        // Either the whole list is loaded at once, or "All" and plain categories are fetched page by page.
        if (appConfig().isFullListMode()) {
            when (categoryId) {
                "All" -> {
                    PurpleSDK.db.liveTv().searchAndSort(searchText) {
                        channelsMutable.n(it)
                    }
                }
                "Favorites" -> {
                    PurpleSDK.db.liveTv().searchAndSortByFavorite(searchText) {
                        channelsMutable.n(it)
                    }
                }
                "Recently Added" -> {
                    PurpleSDK.db.liveTv().getRecentlyAdded(recentLimit) {
                        channelsMutable.n(it)
                    }
                }
                else -> {
                    PurpleSDK.db.liveTv().searchAndSortByCategory(categoryId, searchText) {
                        channelsMutable.n(it)
                    }
                }
            }
        } else {
            // Only "All" and plain categories use pageSize (50) and an offset derived from
            // pageIndex. Favorites and Recently Added ignore pageIndex and come back whole on
            // every call.
            when (categoryId) {
                "All" -> {
                    PurpleSDK.db.liveTv().searchAndSortPage(pageSize, PageOffsetHelper.offset(pageIndex), searchText) {
                        channelsMutable.n(it)
                    }
                }
                "Favorites" -> {
                    PurpleSDK.db.liveTv().searchAndSortByFavorite(searchText) {
                        channelsMutable.n(it)
                    }
                }
                "Recently Added" -> {
                    PurpleSDK.db.liveTv().getRecentlyAdded(recentLimit) {
                        channelsMutable.n(it)
                    }
                }
                else -> {
                    PurpleSDK.db.liveTv().searchAndSortByCategoryPage(categoryId, pageSize, PageOffsetHelper.offset(pageIndex), searchText) {
                        channelsMutable.n(it)
                    }
                }
            }
        }
    }

    fun loadEpg(id: String) {
        PurpleSDK.db.epgDesc().getEPGById(id) {
            epgMutable.n(it)
        }
    }
}
