/*
 * Loads VOD or series categories, search results and result counts from the SDK database and
 * publishes each through its own LiveData for a search screen. A caller loads categories first,
 * then for a chosen category id calls searchItems for each page and loadCount for the total. The
 * ids "Recently Added", "Favorites" and "All" are handled specially, and any other id is queried
 * as a real category. Stream types other than VOD and SERIES are ignored, so the LiveData keeps
 * its previous value.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import util.PageOffsetHelper

class ContentSearchViewModel : BaseViewModel() {

    /**
     * Limit for each paged query, used only when paging is enabled.
     */
    private val pageSize = 50
    /**
     * Cap on the Recently Added list in both modes; loadCount posts this number for that category
     * without querying, so the count stays 50 whatever the list holds.
     */
    private val recentLimit = 50

    private val _categories = MutableLiveData<List<BaseModel>>()
    val categories: LiveData<List<BaseModel>> = _categories

    private val _searchResults = MutableLiveData<List<BaseModel>>()
    val searchResults: LiveData<List<BaseModel>> = _searchResults

    /**
     * Total matches for the current category and search text, so the screen can tell how far
     * paging can go.
     */
    private val _count = MutableLiveData<Long>()
    val count: LiveData<Long> = _count

    /**
     * Fills categories with the SDK's sorted category list for the given type; any other type
     * leaves the old list in place.
     */
    fun loadCategories(streamType: PSStreamType) {
        when (streamType) {
            PSStreamType.VOD -> {
                PurpleSDK.db.vod().searchAndSortCategory {
                    _categories.setValue(it)
                }
            }
            PSStreamType.SERIES -> {
                PurpleSDK.db.series().searchAndSortCategory {
                    _categories.setValue(it)
                }
            }
            else -> {}
        }
    }

    /**
     * Picks one database query from the paging setting, stream type and category id, and posts its
     * result to searchResults. page only affects "All" and real category ids when paging is on.
     * searchText only filters "All" and real category ids, and is ignored for Recently Added and
     * Favorites.
     */
    fun searchItems(
        categoryId: String,
        streamType: PSStreamType,
        page: Int,
        searchText: String = ""
    ) {
        // Read on every call, so a changed paging setting takes effect on the next search.
        val pagingDisabled = preferences().isPagingDisabled()

        // Without paging the whole list is loaded; otherwise one page of pageSize items is fetched.
        if (pagingDisabled) {
            // Unpaged: "All" and category searches return every match in one list, and page is
            // ignored.
            when (streamType) {
                PSStreamType.VOD -> {
                    when (categoryId) {
                        "Recently Added" -> {
                            // Capped by recentLimit, not pageSize, and not filtered by searchText.
                            PurpleSDK.db.vod().getRecentlyAdded(recentLimit) {
                                _searchResults.setValue(it)
                            }
                        }
                        "Favorites" -> {
                            PurpleSDK.db.vod().searchAndSortByFavorite {
                                _searchResults.setValue(it)
                            }
                        }
                        "All" -> {
                            PurpleSDK.db.vod().searchAndSort(searchText) {
                                _searchResults.setValue(it)
                            }
                        }
                        else -> {
                            // Any id other than the three special strings is passed straight
                            // through as a category id.
                            PurpleSDK.db.vod().searchAndSortByCategory(categoryId, searchText) {
                                _searchResults.setValue(it)
                            }
                        }
                    }
                }
                PSStreamType.SERIES -> {
                    when (categoryId) {
                        "Recently Added" -> {
                            PurpleSDK.db.series().getRecentlyAdded(recentLimit) {
                                _searchResults.setValue(it)
                            }
                        }
                        "Favorites" -> {
                            PurpleSDK.db.series().searchAndSortByFavorite {
                                _searchResults.setValue(it)
                            }
                        }
                        "All" -> {
                            PurpleSDK.db.series().searchAndSort(searchText) {
                                _searchResults.setValue(it)
                            }
                        }
                        else -> {
                            PurpleSDK.db.series().searchAndSortByCategory(categoryId, searchText) {
                                _searchResults.setValue(it)
                            }
                        }
                    }
                }
                else -> {}
            }
        } else {
            // Paged: each query gets pageSize as its limit and
            // PageOffsetHelper.offsetForPage(page) as its offset, and setValue replaces the
            // previous page rather than appending to it, so any list merging belongs to the
            // observer.
            when (streamType) {
                PSStreamType.VOD -> {
                    when (categoryId) {
                        "Recently Added" -> {
                            // Recently Added and Favorites are not paged here either, so asking
                            // for a later page posts the same full list again.
                            PurpleSDK.db.vod().getRecentlyAdded(recentLimit) {
                                _searchResults.setValue(it)
                            }
                        }
                        "Favorites" -> {
                            PurpleSDK.db.vod().searchAndSortByFavorite {
                                _searchResults.setValue(it)
                            }
                        }
                        "All" -> {
                            // searchText filters within the page window, so offsets count only
                            // matching rows, in line with searchAndSortCount in loadCount.
                            PurpleSDK.db.vod().searchAndSortPage(pageSize, PageOffsetHelper.offsetForPage(page), searchText) {
                                _searchResults.setValue(it)
                            }
                        }
                        else -> {
                            // Same as the "All" page but limited to one category, matching
                            // searchAndSortByCategoryCount for the total.
                            PurpleSDK.db.vod().searchAndSortByCategoryPage(categoryId, pageSize, PageOffsetHelper.offsetForPage(page), searchText) {
                                _searchResults.setValue(it)
                            }
                        }
                    }
                }
                PSStreamType.SERIES -> {
                    when (categoryId) {
                        "Recently Added" -> {
                            PurpleSDK.db.series().getRecentlyAdded(recentLimit) {
                                _searchResults.setValue(it)
                            }
                        }
                        "Favorites" -> {
                            PurpleSDK.db.series().searchAndSortByFavorite {
                                _searchResults.setValue(it)
                            }
                        }
                        "All" -> {
                            PurpleSDK.db.series().searchAndSortPage(pageSize, PageOffsetHelper.offsetForPage(page), searchText) {
                                _searchResults.setValue(it)
                            }
                        }
                        else -> {
                            PurpleSDK.db.series().searchAndSortByCategoryPage(categoryId, pageSize, PageOffsetHelper.offsetForPage(page), searchText) {
                                _searchResults.setValue(it)
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Posts the total for the same category id and search text that searchItems uses, so both must
     * get identical arguments for the pages and the count to agree. Other stream types post
     * nothing.
     */
    fun loadCount(categoryId: String, streamType: PSStreamType, searchText: String = "") {
        when (streamType) {
            PSStreamType.VOD -> {
                // Recently Added is answered from recentLimit at once; the other ids query the
                // database and post when the callback arrives.
                when (categoryId) {
                    "Recently Added" -> _count.setValue(recentLimit.toLong())
                    "Favorites" -> {
                        // Counts all favorites regardless of searchText, matching
                        // searchAndSortByFavorite, which also ignores it.
                        PurpleSDK.db.vod().getFavoriteCount {
                            _count.setValue(it)
                        }
                    }
                    "All" -> {
                        PurpleSDK.db.vod().searchAndSortCount(searchText) {
                            _count.setValue(it)
                        }
                    }
                    else -> {
                        PurpleSDK.db.vod().searchAndSortByCategoryCount(categoryId, searchText) {
                            _count.setValue(it)
                        }
                    }
                }
            }
            PSStreamType.SERIES -> {
                // Mirrors the VOD branch through the series DAO, with the same special ids and the
                // same recentLimit shortcut.
                when (categoryId) {
                    "Recently Added" -> _count.setValue(recentLimit.toLong())
                    "Favorites" -> {
                        PurpleSDK.db.series().getFavoriteCount {
                            _count.setValue(it)
                        }
                    }
                    "All" -> {
                        PurpleSDK.db.series().searchAndSortCount(searchText) {
                            _count.setValue(it)
                        }
                    }
                    else -> {
                        PurpleSDK.db.series().searchAndSortByCategoryCount(categoryId, searchText) {
                            _count.setValue(it)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
