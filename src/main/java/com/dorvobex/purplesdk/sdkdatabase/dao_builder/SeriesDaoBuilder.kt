/*
 * Runs series queries and updates for one connection on a background coroutine and hands each
 * result to a callback through launchOnMain. Every method follows the same path: it launches on
 * the injected scope, calls one method of the series DAO with connectionModel.uid, then passes the
 * result, or just completion for updates, to onDbOperation. Each call is its own coroutine, so
 * results from several calls can arrive in any order. Search methods wrap the text in % wildcards
 * and pass the sort option as its enum name.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The scope decides where the DAO calls run and how long they live: once it is cancelled, pending
 * calls never reach their callbacks. If a DAO call throws, the callback is skipped and the
 * exception goes to the scope. connectionModel is fixed per instance, so a builder for another
 * connection is needed to query its rows.
 */
internal class SeriesDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase, private val connectionModel: ConnectionInfoModel
) {

    /**
     * getSeriesBySeriesId - loads a single series of the current connection
     */
    fun getSeriesBySeriesId(seriesId: String, onDbOperation: (SeriesModel?) -> Unit) {
        scope.launch {
            // A series id with no matching row for this connection yields null, and the callback
            // receives that null unchanged.
            val data =
                psDatabase.getSeriesDao().getSeriesById(connectionModel.uid, seriesId)
            launchOnMain {
                onDbOperation.invoke(data)
            }
        }
    }

    fun searchAndSort(
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            // The text becomes a LIKE-style pattern, so "dark" is sent as "%dark%" and the default
            // empty query as "%%". The sort option reaches the DAO as its constant name, so
            // renaming a PSSortOption constant changes what the DAO receives.
            val list = psDatabase.getSeriesDao().search(
                connectionId = connectionModel.uid,
                searchQuery = "%$searchQuery%",
                sortOption = sortOption.name,
                isExcludeHidden = isExcludeHidden
            )
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    /**
     * Applies the same connection, search text and hidden filter as searchAndSort but no sort, so
     * the total fits paging over searchAndSortPage. For example, 45 rows with pageSize 20 give 3
     * pages.
     */
    fun searchAndSortCount(
        searchQuery: String = "",
        isExcludeHidden: Boolean = false,
        onDbOperation: (Long) -> Unit
    ) {
        scope.launch {
            val count = psDatabase.getSeriesDao().countSearch(
                connectionId = connectionModel.uid,
                searchQuery = "%$searchQuery%",
                isExcludeHidden = isExcludeHidden
            )
            launchOnMain { onDbOperation.invoke(count) }
        }
    }

    /**
     * pageSize and pageIndex go to the DAO unchanged, so whether the index starts at 0 or 1 is
     * decided by searchPaged.
     */
    fun searchAndSortPage(
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.getSeriesDao().searchPaged(
                connectionId = connectionModel.uid,
                searchQuery = "%$searchQuery%",
                pageSize = pageSize,
                pageIndex = pageIndex,
                isExcludeHidden = isExcludeHidden,
                sortOption = sortOption.name
            )
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    /**
     * Lists only series marked through updateFavourite, using the same pattern and hidden filter
     * as the other searches.
     */
    fun searchAndSortByFavorite(
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.getSeriesDao().searchFavourites(
                connectionId = connectionModel.uid,
                searchQuery = "%$searchQuery%",
                sortOption = sortOption.name,
                isExcludeHidden = isExcludeHidden
            )
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    /**
     * Same filters as searchAndSort, restricted to one categoryId. The total for paging comes from
     * searchAndSortByCategoryCount.
     */
    fun searchAndSortByCategory(
        categoryId: String,
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.getSeriesDao().searchInCategory(
                connectionId = connectionModel.uid,
                categoryId = categoryId,
                searchQuery = "%$searchQuery%",
                isExcludeHidden = isExcludeHidden,
                sortOption = sortOption.name
            )
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    fun searchAndSortByCategoryPage(
        categoryId: String,
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.getSeriesDao().searchInCategoryPaged(
                pageSize = pageSize,
                pageIndex = pageIndex,
                connectionId = connectionModel.uid,
                categoryId = categoryId,
                searchQuery = "%$searchQuery%",
                sortOption = sortOption.name,
                isExcludeHidden = isExcludeHidden
            )
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    /**
     * The callback receives the List<SeriesModel> returned by getGroupedCategories, not category
     * objects.
     */
    fun searchAndSortCategory(
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.getSeriesDao().getGroupedCategories(
                connectionId = connectionModel.uid,
                searchQuery = "%$searchQuery%",
                sortOption = sortOption.name,
                isExcludeHidden = isExcludeHidden
            )
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    /**
     * updateFavourite - marks a series as favourite or removes the mark
     */
    fun updateFavourite(seriesId: String, isFavourite: Boolean, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.getSeriesDao()
                .updateFavourite(connectionModel.uid, series_id = seriesId, is_favourite = isFavourite)
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    /**
     * updateHidden - hides or shows the series of a category
     */
    fun updateHidden(categoryId: String, isHidden: Boolean, onDbOperation: () -> Unit) {
        // Changes every series in the category for this connection in one DAO call, so searches
        // with isExcludeHidden = true drop or include them afterwards.
        scope.launch {
            psDatabase.getSeriesDao()
                .updateHiddenByCategory(connectionModel.uid, categoryId, isHidden)
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    /**
     * The limit comes first here, while getRandomSeries passes the uid first. Keep that order when
     * editing either call.
     */
    fun getRecentlyAdded(
        limit: Int = 50,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.getSeriesDao()
                .getRecentlyModified(limit, connectionModel.uid, isExcludeHidden)
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    /**
     * Defaults to 10 rows; which rows are picked is left to the DAO.
     */
    fun getRandomSeries(limit: Int = 10, onDbOperation: (List<SeriesModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.getSeriesDao().getRandomSeries(connectionModel.uid, limit)
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    /**
     * Takes no search text, so it matches the size of searchAndSortByFavorite only when that
     * search uses the default empty query.
     */
    fun getFavoriteCount(isExcludeHidden: Boolean = false, onDbOperation: (Long) -> Unit) {
        scope.launch {
            val count = psDatabase.getSeriesDao().countFavourites(connectionModel.uid, isExcludeHidden)
            launchOnMain { onDbOperation.invoke(count) }
        }
    }

    /**
     * Totals for searchAndSortByCategoryPage with the same category, pattern and hidden filter;
     * there is no sort, since ordering does not affect the count.
     */
    fun searchAndSortByCategoryCount(
        categoryId: String, searchQuery: String = "", isExcludeHidden: Boolean = false,
        onDbOperation: (Long) -> Unit
    ) {
        scope.launch {
            val count = psDatabase.getSeriesDao().countInCategory(
                connectionId = connectionModel.uid, categoryId = categoryId,
                searchQuery = "%$searchQuery%",
                isExcludeHidden = isExcludeHidden
            )
            launchOnMain { onDbOperation.invoke(count) }
        }
    }

    /**
     * Like updateHidden, this sets a flag for a whole category of this connection and only signals
     * completion.
     */
    fun updateParentalControl(categoryId: String, isParentalControlOn: Boolean, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.getSeriesDao().updateParentalControl(connectionModel.uid, categoryId, isParentalControlOn)
            launchOnMain { onDbOperation.invoke() }
        }
    }

}
