package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each method starts one coroutine in scope and runs a single query on the DAO from
 * getLiveChannelDao. The query is limited to connectionModel.uid. The result goes back to
 * onDbOperation through launchOnMain. Each call is its own coroutine, so two calls are not
 * guaranteed to deliver their callbacks in the order they were made. If the query throws, or scope
 * is cancelled first, onDbOperation is never invoked and the failure goes to scope instead.
 * Callers should not rely on the callback alone to clear a loading state. Results are typed
 * nullable, so callbacks must handle null as well as an empty list.
 */
@Suppress("QueryNeedCustomBuilder")
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * @param category_id category id to be searched.
     * @param pageSize number of records to be fetch per page.
     * @param pageIndex page index data to be fetched.
     * @param onDbOperation triggers after result is fetched from database
     * This method will provide list of live tv category channels for catch-up.
     * @suppress Deprecated after v-1.1.99 : Use {@link #searchCategoryCatchupChannelPage}
     */
    @Deprecated(
        "Deprecated after v-1.1.99 : Use {@link #searchCategoryCatchupChannelPage}"
    )
    fun getCatchupByCategoryDateSortedPageData(
        category_id: String, pageSize: Int, pageIndex: Int,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            // Unlike searchAndSortByCategoryPage, this call passes no search pattern, no sort and
            // no hidden or catch-up flags.
            val data =
                psDatabase.getLiveChannelDao().getChannelsPage(
                    connectionModel.uid,
                    category_id,
                    pageSize,
                    pageIndex
                )
            // The result is delivered through launchOnMain rather than invoked inside the
            // coroutine that ran the query.
            launchOnMain { onDbOperation(data) }
        }
    }

    /**
     * @param onDbOperation triggers after result is fetched from database
     * This method will provide list of live tv genres for catch-up
     * @suppress Deprecated after v-1.1.99 : Use {@link #searchAndSortCategoryCatchup}
     */
    @Deprecated(
        "Deprecated after v-1.1.99 : Use {@link #searchAndSortCategoryCatchup}"
    )
    fun getCatchupCategoryList(onDbOperation: (List<LiveChannelModel>?) -> Unit) {
        scope.launch {
            val data =
                psDatabase.getLiveChannelDao().getArchiveCategories(connectionModel.uid)
            launchOnMain { onDbOperation(data) }
        }
    }

    /**
     * Fetch live tv categories
     * @param onDbOperation returns list of live tv categories fetched
     * @suppress Deprecated after v-1.1.99 : Use {@link #searchAndSortCategory}
     */
    @Deprecated(
        "Deprecated after v-1.1.99 : Use {@link #searchAndSortCategory}"
    )
    fun getChannelCategories(onDbOperation: (List<LiveChannelModel>?) -> Unit) {
        scope.launch {
            val data =
                psDatabase.getLiveChannelDao().getAllCategories(connectionModel.uid)
            launchOnMain { onDbOperation(data) }
        }
    }

    /**
     * Fetch selected live channel from history
     * @param streamId fetch channel by stream id
     * @param categoryId fetch channel by category id
     * @param onDbOperation returns live tv channel fetched
     */
    fun getChannelFromHistory(
        streamId: String, categoryId: String,
        onDbOperation: (LiveChannelModel?) -> Unit
    ) {
        scope.launch {
            // The lookup needs both streamId and categoryId to match under this uid.
            // getLiveTvByStreamId looks up by stream id alone.
            val data =
                psDatabase.getLiveChannelDao()
                    .getByStreamAndCategory(connectionModel.uid, streamId, categoryId)
            launchOnMain { onDbOperation(data) }
        }
    }

    /**
     * Fetch count of live tv channels in a category
     * @param category_id category id which channels to be counted
     * @param onDbOperation returns count of live channels
     * @suppress Deprecated after v-1.1.99 : Use {@link #searchAndSortByCategoryCount}
     */
    @Deprecated(
        "Deprecated after v-1.1.99 : Use {@link #searchAndSortByCategoryCount}"
    )
    fun getLiveTvByCategoryDateSortedCount(
        category_id: String,
        onDbOperation: (Long?) -> Unit
    ) {
        scope.launch {
            // Counts every channel in the category with no search or hidden filter.
            // searchAndSortByCategoryCount with default arguments still passes a "%%" pattern and
            // flags to a different query.
            val data = psDatabase.getLiveChannelDao()
                .countByCategory(connectionModel.uid, category_id)
            launchOnMain { onDbOperation(data) }
        }
    }

    /**
     * Fetch live tv channel
     * @param streamId unique id of the channel.
     * @param onDbOperation returns fetched live tv channel
     */
    fun getLiveTvByStreamId(
        streamId: String,
        onDbOperation: (LiveChannelModel?) -> Unit
    ) {
        scope.launch {
            // The result may be null when no channel with this streamId exists for the uid.
            val data = psDatabase.getLiveChannelDao()
                .getByStreamId(connectionModel.uid, streamId)
            launchOnMain { onDbOperation(data) }
        }
    }

    /**
     * Fetch random live tv channels
     * @param limit number of records to fetch
     * @param isCatchup true for catch-up.
     * @param onDbOperation returns list of live tv channels fetched
     */
    fun getRandom(
        limit: Int = 10,
        isCatchup: Boolean = false,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            // limit comes first here, while getLatestChannels takes it last. Keep the positional
            // order when editing either call.
            val data = psDatabase.getLiveChannelDao()
                .getRandomChannels(limit, connectionModel.uid, isCatchup)
            launchOnMain { onDbOperation(data) }
        }
    }

    /**
     * Fetch live tv channel which are recently added.
     * @param limit number of records to be returned.
     * @param isCatchup true for catchup channels
     * @param isExcludeHidden true to exclude hidden categories
     * @param onDbOperation returns list of live tv channels fetched
     */
    fun getRecentlyAdded(
        limit: Int = 50,
        isCatchup: Boolean = false,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            // Arguments are uid, isCatchup, isExcludeHidden, then limit. The defaults give the 50
            // newest channels, counting catch-up and hidden ones alike.
            val data = psDatabase.getLiveChannelDao()
                .getLatestChannels(connectionModel.uid, isCatchup, isExcludeHidden, limit)
            launchOnMain { onDbOperation(data) }
        }
    }

    /**
     * Fetch total number of catchup channels
     * @param onDbOperation returns total number of catchup channels
     */
    @Deprecated(
        "Deprecated after v-1.1.99 : Use {@link #searchAndSortCountCatchup}"
    )
    fun getTotalCatchupChannels(onDbOperation: (Long?) -> Unit) {
        scope.launch {
            val count =
                psDatabase.getLiveChannelDao().countArchiveChannels(connectionModel.uid)
            launchOnMain { onDbOperation(count) }
        }
    }

    /**
     * Fetch total number of catch-up channels for selected category
     * @param category_id total count of channels to be fetched from this category
     * @param onDbOperation returns count matching catch-up channels
     * @suppress Deprecated after v-1.1.99 : Use {@link #searchAndSortCategoryCatchup} - category listing with total count of channels in 'channel_count_per_group' field
     */
    @Deprecated(
        "Deprecated after v-1.1.99 : Use {@link #searchAndSortCategoryCatchup} - " +
                "category listing with total count of channels in 'channel_count_per_group' field"
    )
    fun getTotalCatchupChannelsForCategory(
        category_id: String,
        onDbOperation: (Long?) -> Unit
    ) {
        scope.launch {
            val count = psDatabase.getLiveChannelDao()
                .countArchiveByCategory(connectionModel.uid, category_id)
            launchOnMain { onDbOperation(count) }
        }
    }

    /**
     * Fetch total number of live channels with EPG Support
     * @param onDbOperation returns count of channels with EPG
     */
    fun getTotalEPGChannels(onDbOperation: (Long?) -> Unit) {
        scope.launch {
            // Counts across the whole connection, with no category, hidden or search filter.
            val count = psDatabase.getLiveChannelDao().countWithEpg(connectionModel.uid)
            launchOnMain { onDbOperation(count) }
        }
    }

    /**
     * Fetch total number of live channels with EPG Support from favourite list
     * @param onDbOperation returns count of matching channels with epg from favourite list
     */
    fun getTotalEPGFavouriteChannels(onDbOperation: (Long?) -> Unit) {
        scope.launch {
            // Counts favourites that have EPG support, with no hidden or search filter.
            val count =
                psDatabase.getLiveChannelDao().countFavouritesWithEpg(connectionModel.uid)
            launchOnMain { onDbOperation(count) }
        }
    }

    /**
     * Fetch total number of favourite catch-up channels
     * @param onDbOperation returns count matching catch-up channels
     * @suppress Deprecated after v-1.1.99 : Use {@link #searchAndSortByFavoriteCatchup} - removed pagination for favorite as it not required
     */
    @Deprecated(
        "Deprecated after v-1.1.99 : Use {@link #searchAndSortByFavoriteCatchup} - " +
                "removed pagination for favorite as it not required"
    )
    fun getTotalFavouriteCatchupChannels(onDbOperation: (Long?) -> Unit) {
        scope.launch {
            val count =
                psDatabase.getLiveChannelDao()
                    .countArchiveFavourites(connectionModel.uid)
            launchOnMain { onDbOperation(count) }
        }
    }

    /**
     * Fetch total number of live channels from the favourite
     * @param onDbOperation returns total number of live channels from favourite list
     * @suppress Deprecated after v-1.1.99 : Use {@link #searchAndSortByFavorite}
     */
    @Deprecated(
        "Deprecated after v-1.1.99 : Use " +
                "{@link #searchAndSortByFavorite}"
    )
    fun getTotalFavouriteLiveTvCount(onDbOperation: (Long?) -> Unit) {
        scope.launch {
            val count = psDatabase.getLiveChannelDao().countFavourites(connectionModel.uid)
            launchOnMain { onDbOperation(count) }
        }
    }

    /**
     * Fetch total number of live channels
     * @param onDbOperation returns total number of live channels
     * @suppress Deprecated after v-1.1.99 : Use {@link #searchAndSortCount}
     */
    @Deprecated(
        "Deprecated after v-1.1.99 : Use " +
                "{@link #searchAndSortCount}"
    )
    fun getTotalLiveTvCount(onDbOperation: (Long?) -> Unit) {
        scope.launch {
            val count = psDatabase.getLiveChannelDao().countChannels(connectionModel.uid)
            launchOnMain { onDbOperation(count) }
        }
    }

    /**
     * Fetch list of live channels which matches search
     * @param searchQuery string helps to comparing matching channels.
     * @param isExcludeHidden true to exclude hidden category
     * @param isCatchup true for catchup data
     * @param onDbOperation returns list of matching channels
     */
    fun searchAndSort(
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            // Wrapping the query in % wildcards lets a LIKE comparison match it anywhere in the
            // text, so "news" also matches "world news 24". With the default empty query the
            // pattern is "%%", which matches every non-null value, so no text filtering takes
            // place. A % or _ inside searchQuery is not escaped and keeps its wildcard meaning.
            val search = "%$searchQuery%"
            // The sort order is passed as the enum constant's name. Renaming a PSSortOption
            // constant changes the string the query receives.
            val data = psDatabase.getLiveChannelDao()
                .getFilteredChannels(
                    connectionModel.uid,
                    search,
                    isExcludeHidden,
                    sortOption.name,
                    isCatchup
                )
            launchOnMain { onDbOperation(data) }
        }
    }

    /**
     * Fetch list of live channels which matches search
     * @param categoryId return matching channels from this category
     * @param searchQuery string helps to comparing matching channels.
     * @param isExcludeHidden true to exclude hidden category.
     * @param isCatchup true for catchup data.
     * @param onDbOperation returns list of matching channels
     */
    fun searchAndSortByCategory(
        categoryId: String,
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            // The pattern is built the same way as in searchAndSort. Here it is combined with the
            // categoryId filter.
            val search = "%$searchQuery%"
            val data = psDatabase.getLiveChannelDao()
                .getChannelsByCategorySearch(
                    connectionModel.uid,
                    search,
                    categoryId,
                    isExcludeHidden,
                    sortOption.name,
                    isCatchup
                )
            launchOnMain { onDbOperation(data) }
        }
    }

    /**
     * Fetch count of live channels which matches search
     * @param categoryId count matching channels from this category
     * @param searchQuery string helps to comparing matching channels.
     * @param isExcludeHidden true to exclude hidden category.
     * @param isCatchup true for catchup data.
     * @param onDbOperation returns count of matching channels
     */
    fun searchAndSortByCategoryCount(
        categoryId: String,
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: (Long?) -> Unit
    ) {
        scope.launch {
            val search = "%$searchQuery%"
            // sortOption.name is passed because countFilteredChannelsInCategory takes it, although
            // ordering cannot change a count.
            val data = psDatabase.getLiveChannelDao()
                .countFilteredChannelsInCategory(
                    connectionModel.uid,
                    search,
                    categoryId,
                    isExcludeHidden,
                    sortOption.name,
                    isCatchup
                )
            launchOnMain { onDbOperation(data) }
        }
    }

    /**
     * Fetch list of live channels which matches search per page.
     * @param categoryId return matching channels from this category
     * @param pageSize number of records to be fetch per page.
     * @param pageIndex return channels for this particular page
     * @param searchQuery string helps to comparing matching channels.
     * @param isExcludeHidden true to exclude hidden category.
     * @param isCatchup true for catchup data.
     * @param onDbOperation returns list of matching channels
     */
    fun searchAndSortByCategoryPage(
        categoryId: String,
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            val search = "%$searchQuery%"
            // pageSize and pageIndex are passed through unchecked, and the DAO decides whether
            // pageIndex starts at zero or one. To get a page count that agrees with the rows
            // listed, call searchAndSortByCategoryCount with the same categoryId, searchQuery and
            // flags.
            val data = psDatabase.getLiveChannelDao()
                .getChannelsPageByCategory(
                    connectionModel.uid,
                    search,
                    categoryId,
                    pageSize,
                    pageIndex,
                    isExcludeHidden,
                    sortOption.name,
                    isCatchup
                )
            launchOnMain { onDbOperation(data) }
        }
    }

    /**
     * Fetch list of favourite live channels which matches search
     * @param searchQuery string helps to comparing matching channels.
     * @param isExcludeHidden true to exclude hidden category
     * @param isCatchup true for catchup data
     * @param onDbOperation returns list of matching channels
     */
    fun searchAndSortByFavorite(
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            val search = "%$searchQuery%"
            val data = psDatabase.getLiveChannelDao()
                .getFavouriteChannels(connectionModel.uid, search, isExcludeHidden, sortOption.name, isCatchup)
            launchOnMain { onDbOperation(data) }
        }
    }

    /**
     * To search favourite live tv channel count
     * @param searchQuery string helps to comparing matching channels.
     * @param isExcludeHidden true to exclude hidden category
     * @param isCatchup true for catchup data
     * @param onDbOperation returns count of matching channels
     */
    fun searchAndSortByFavoriteCount(
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: (Long?) -> Unit
    ) {
        scope.launch {
            val search = "%$searchQuery%"
            // Uses the same pattern and flags as searchAndSortByFavorite, so the count agrees with
            // that list only when the arguments match.
            val data = psDatabase.getLiveChannelDao()
                .countFavouriteSearch(
                    connectionModel.uid,
                    search,
                    isExcludeHidden,
                    sortOption.name,
                    isCatchup
                )
            launchOnMain { onDbOperation(data) }
        }
    }

    /**
     * Fetch list of live tv categories which matches search
     * @param searchQuery string helps to comparing matching channels.
     * @param isExcludeHidden true to exclude hidden category.
     * @param onDbOperation returns list of matching categories
     */
    fun searchAndSortCategory(
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            val search = "%$searchQuery%"
            // Categories come back as LiveChannelModel rows, the same type the older category
            // methods return.
            val data = psDatabase.getLiveChannelDao()
                .getFilteredCategories(connectionModel.uid, search, isExcludeHidden,sortOption.name,isCatchup)
            launchOnMain { onDbOperation(data) }
        }
    }

    /**
     * To search live tv channel count
     * @param searchQuery string helps to comparing matching channels.
     * @param isExcludeHidden true to exclude hidden category
     * @param isCatchup true for catchup data
     * @param onDbOperation returns count of matching channels
     */
    fun searchAndSortCount(
        searchQuery: String = "",
        isExcludeHidden: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: (Long?) -> Unit
    ) {
        scope.launch {
            val search = "%$searchQuery%"
            // Unlike the other search counts, this one takes no sort option.
            val data = psDatabase.getLiveChannelDao()
                .countFilteredChannels(connectionModel.uid, search, isExcludeHidden, isCatchup)
            launchOnMain { onDbOperation(data) }
        }
    }

    /**
     * Fetch list of live channels which matches search per page.
     * @param pageSize number of records to be fetch per page.
     * @param pageIndex return channels for this particular page
     * @param searchQuery string helps to comparing matching channels.
     * @param isExcludeHidden true to exclude hidden category.
     * @param isCatchup true for catchup data.
     * @param onDbOperation returns list of matching channels
     */
    fun searchAndSortPage(
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            val search = "%$searchQuery%"
            // The matching count comes from searchAndSortCount. It needs the same searchQuery,
            // isExcludeHidden and isCatchup values for the page count to agree with these rows.
            val data = psDatabase.getLiveChannelDao()
                .getFilteredChannelsPage(
                    connectionModel.uid,
                    search,
                    pageSize,
                    pageIndex,
                    isExcludeHidden,
                    sortOption.name,
                    isCatchup
                )
            launchOnMain { onDbOperation(data) }
        }
    }

    /**
     * Set channel as favourite or unFavourite
     * @param streamId unique id of the channel
     * @param isFavourite true to make channel favourite and false to make channel unFavourite
     * @param onDbOperation invoked after the update is done.
     */
    fun updateFavourite(
        streamId: String,
        isFavourite: Boolean,
        channelName: String,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            // channelName goes between streamId and isFavourite here, a different order from
            // this method's own parameters.
            psDatabase.getLiveChannelDao()
                .setFavourite(connectionModel.uid, streamId, channelName, isFavourite)
            // The callback carries no result, so it signals only that the update finished. It does
            // not say whether any row matched streamId.
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * Make live tv category as hidden or visible
     * @param categoryId unique id of the category
     * @param isHidden true to make category hidden and false to make category visible
     * @param onDbOperation invoked after the update is done.
     */
    fun updateHidden(categoryId: String, isHidden: Boolean, onDbOperation: () -> Unit) {
        scope.launch {
            // The update is limited to this connection's uid, so the same categoryId under another
            // connection is left untouched.
            psDatabase.getLiveChannelDao()
                .setCategoryHidden(connectionModel.uid, categoryId, isHidden)
            // Completion only. Whether categoryId matched any row is not reported.
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * Make live tv category as parentalControl or no parentalControl
     * @param categoryID unique id of the category
     * @param isParentalControlOn true to make category parentalControl and false to make category no parentalControl.
     * @param onDbOperation invoked after the update is done.
     */
    fun updateParentalControl(
        categoryID: String,
        isParentalControlOn: Boolean,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            // Like updateHidden, this changes only rows under this connection's uid. The callback
            // carries no result.
            psDatabase.getLiveChannelDao()
                .setCategoryParentalControl(connectionModel.uid, categoryID, isParentalControlOn)
            launchOnMain { onDbOperation() }
        }
    }
}
