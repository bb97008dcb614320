/*
 * Supplies the catch-up screen's data through four LiveData fields: categories, a category's item
 * count, a page of channels, and one channel's catch-up shows grouped by a string key. Each load
 * method picks a SDK call from the category id and pushes the result into its MutableLiveData with
 * setValue, so the SDK callbacks must arrive on the main thread. The same "All", "Favorites" and
 * "Recently Added" strings that LiveTvActivity uses as fixed categories are matched here. Only the
 * paging mode, read from appConfig(), changes which queries run.
 */
package app.viewmodel

import util.PageOffsetHelper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdknums.PSSortOption

import base.BaseViewModel

class CatchupViewModel : BaseViewModel() {

    /**
     * Page length passed with PageOffsetHelper.offsetForPage(page) to the paged queries.
     */
    private val pageSize = 50
    /**
     * Cap on the recently added list, also reported as its count.
     */
    private val recentLimit = 50

    /**
     * Fetched once per view model, and every query below goes through this dao.
     */
    private val liveTvDao = PurpleSDK.db.liveTv()

    /**
     * Each map key holds a list of shows, and LiveTvActivity shows the sorted keys as dates.
     */
    private val catchupMutable = MutableLiveData<HashMap<String, ArrayList<CatchupShowModel>>>()
    val catchupData : LiveData<HashMap<String, ArrayList<CatchupShowModel>>> = catchupMutable

    private val categoriesMutable = MutableLiveData<List<BaseModel>>()
    val categoriesData : LiveData<List<BaseModel>> = categoriesMutable

    private val countMutable = MutableLiveData<Long>()
    val countData: LiveData<Long> = countMutable

    private val pagedChannelsMutable = MutableLiveData<List<BaseModel>>()
    val pagedChannelsData: LiveData<List<BaseModel>> = pagedChannelsMutable

    /**
     * An empty search lists categories without filtering by name.
     */
    fun searchCategories(search: String = "") {
        // Every call replaces the whole category list, and nothing is appended to it.
        liveTvDao.searchAndSortCategory(search, PSSortOption.DEFAULT, false, true) {
            categoriesMutable.setValue(it)
        }
    }

    fun loadCatchup(streamId: String) {
        // A failure still posts an empty map, so observers always hear back. In LiveTvActivity
        // that shows an empty date grid instead of keeping the old one.
        PurpleSDK.getCatchup(streamId)
            .onCatchupResponse { catchupMutable.setValue(it) }
            .onError { catchupMutable.setValue(HashMap()) }
            .execute()
    }

    fun loadCategoryCount(categoryId: String, search: String = "") {
        // Category ids are matched as exact strings. Any id other than the three named ones is
        // queried as a real category. "Recently Added" reports the fixed recentLimit of 50 without
        // querying.
        when (categoryId) {
            "Recently Added" -> countMutable.setValue(recentLimit.toLong())
            "Favorites" -> liveTvDao.searchAndSortByFavoriteCount(search, PSSortOption.DEFAULT, false, true) {
                countMutable.setValue(it)
            }
            "All" -> liveTvDao.searchAndSortCount(search, false, true) {
                countMutable.setValue(it)
            }
            else -> liveTvDao.searchAndSortByCategoryCount(categoryId, search, PSSortOption.DEFAULT, false, true) {
                countMutable.setValue(it)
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
            // Paging is read on every call, so a change to the setting applies from the next load.
            when (categoryId) {
                "Recently Added" -> liveTvDao.getRecentlyAdded(recentLimit, true) {
                    pagedChannelsMutable.setValue(it)
                }
                "Favorites" -> liveTvDao.searchAndSortByFavorite(search, PSSortOption.DEFAULT, false, true) {
                    pagedChannelsMutable.setValue(it)
                }
                "All" -> liveTvDao.searchAndSort(search, PSSortOption.DEFAULT, false, true) {
                    pagedChannelsMutable.setValue(it)
                }
                else -> liveTvDao.searchAndSortByCategory(categoryId, search, PSSortOption.DEFAULT, false, true) {
                    pagedChannelsMutable.setValue(it)
                }
            }
        } else {
            // Only "All" and real categories are paged. "Recently Added" and "Favorites" return
            // the same full result for every page number.
            when (categoryId) {
                "Recently Added" -> liveTvDao.getRecentlyAdded(recentLimit, true) {
                    pagedChannelsMutable.setValue(it)
                }
                "Favorites" -> liveTvDao.searchAndSortByFavorite(search, PSSortOption.DEFAULT, false, true) {
                    pagedChannelsMutable.setValue(it)
                }
                "All" -> liveTvDao.searchAndSortPage(
                    pageSize,
                    PageOffsetHelper.offsetForPage(page),
                    search,
                    PSSortOption.DEFAULT,
                    false,
                    true
                ) { pagedChannelsMutable.setValue(it) }
                else -> liveTvDao.searchAndSortByCategoryPage(
                    categoryId,
                    pageSize,
                    PageOffsetHelper.offsetForPage(page),
                    search,
                    PSSortOption.DEFAULT,
                    false,
                    true
                ) { pagedChannelsMutable.setValue(it) }
            }
        }
    }
}
