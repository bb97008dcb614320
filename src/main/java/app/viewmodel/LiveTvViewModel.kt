package app.viewmodel

import util.PageOffsetHelper

import androidx.lifecycle.LiveData
import androidx.lifecycle.p0_2

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel

import base.BaseViewModel

class LiveTvViewModel : BaseViewModel() {

    /**
     * Page length passed with PageOffsetHelper.offsetFor(page) to the paged queries.
     */
    private val pageSize = 50
    /**
     * Cap on the recently added list, also reported as its count.
     */
    private val recentCount = 50

    private val liveTvDao = PurpleSDK.db.liveTv()

    private val catchupMutable = p0_2<HashMap<String, ArrayList<CatchupShowModel>>>()
    val catchupData : LiveData<HashMap<String, ArrayList<CatchupShowModel>>> = catchupMutable

    private val channelsMutable = p0_2<List<BaseModel>>()
    val channelsData : LiveData<List<BaseModel>> = channelsMutable

    private val countMutable = p0_2<Long>()
    val countData: LiveData<Long> = countMutable

    private val pagedChannelsMutable = p0_2<List<BaseModel>>()
    val pagedChannelsData: LiveData<List<BaseModel>> = pagedChannelsMutable

    /**
     * An empty search lists channels without filtering by text.
     */
    fun searchChannels(search: String = "") {
        liveTvDao.searchAndSortCategory(search, null, false, true) {
            channelsMutable.n(it)
        }
    }

    fun loadCatchup(streamId: String) {
        PurpleSDK.getCatchup(streamId)
            .onCatchupResponse { catchupMutable.n(it) }
            .onError { }
            .execute()
    }

    fun loadCategoryCount(categoryId: String, search: String = "") {
        // Category ids are matched as exact strings. Any id other than the three named ones is
        // queried as a real category. "Recently Added" reports the fixed recentCount of 50 without
        // querying.
        when (categoryId) {
            "Recently Added" -> countMutable.n(recentCount.toLong())
            "Favorites" -> liveTvDao.searchAndSortByFavoriteCount(search, null, false, true) {
                countMutable.n(it)
            }
            "All" -> liveTvDao.searchAndSortCount(search, false, true) {
                countMutable.n(it)
            }
            else -> liveTvDao.searchAndSortByCategoryCount(categoryId, search, null, false, true) {
                countMutable.n(it)
            }
        }
    }

    /**
     * Results for every branch go to pagedChannelsData, so observers cannot tell which category a
     * list belongs to.
     */
    fun loadCategoryPage(categoryId: String, page: Int, search: String = "") {
        // Without paging the whole category is loaded at once.
        if (appConfig().isPagingDisabled()) {
            when (categoryId) {
                "Recently Added" -> liveTvDao.getRecentlyAdded(recentCount, true) {
                    pagedChannelsMutable.n(it)
                }
                "Favorites" -> liveTvDao.searchAndSortByFavorite(search, null, false, true) {
                    pagedChannelsMutable.n(it)
                }
                "All" -> liveTvDao.searchAndSort(search, null, false, true) {
                    pagedChannelsMutable.n(it)
                }
                else -> liveTvDao.searchAndSortByCategory(categoryId, search, null, false, true) {
                    pagedChannelsMutable.n(it)
                }
            }
        } else {
            // Only "All" and real categories are paged. "Recently Added" and "Favorites" return
            // the same full result for every page number.
            when (categoryId) {
                "Recently Added" -> liveTvDao.getRecentlyAdded(recentCount, true) {
                    pagedChannelsMutable.n(it)
                }
                "Favorites" -> liveTvDao.searchAndSortByFavorite(search, null, false, true) {
                    pagedChannelsMutable.n(it)
                }
                "All" -> liveTvDao.searchAndSortPage(
                    pageSize,
                    PageOffsetHelper.offsetFor(page),
                    search,
                    null,
                    false,
                    true
                ) { pagedChannelsMutable.n(it) }
                else -> liveTvDao.searchAndSortByCategoryPage(
                    categoryId,
                    pageSize,
                    PageOffsetHelper.offsetFor(page),
                    search,
                    null,
                    false,
                    true
                ) { pagedChannelsMutable.n(it) }
            }
        }
    }
}
