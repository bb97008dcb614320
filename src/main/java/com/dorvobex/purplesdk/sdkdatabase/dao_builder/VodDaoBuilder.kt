/*
 * Runs movie (VodModel) reads and writes against psDatabase.vodDao on the caller's coroutine scope
 * and hands each outcome to a callback. Every method takes the same path: launch a coroutine in
 * scope, call one DAO method with connectionModel.uid so the work is limited to that connection,
 * then invoke the callback inside launchOnMain. The class holds no state beyond its three
 * constructor values, and it does not order calls against each other. If a DAO call throws, the
 * lines after it never run, so that call's callback is never invoked.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All three constructor values are shared by every method: scope launches the work, psDatabase
 * supplies vodDao, and connectionModel.uid is the first or early argument of each DAO call.
 */
class VodDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {
    /**
     * Counts favourites for this connection; isExcludeHidden defaults to false and is forwarded
     * unchanged to countFavourites.
     */
    fun getFavoriteCount(isExcludeHidden:Boolean=false,onDbOperation:(count:Long)->Unit){
        scope.launch {
            val dao = psDatabase.vodDao
            val result = dao.countFavourites(connectionModel.uid, isExcludeHidden)
            launchOnMain {
                // The result is fully computed before launchOnMain, so the callback only receives
                // a finished value and never touches the DAO itself.
                onDbOperation(result)
            }
        }
    }

    /**
     * Looks up one movie by streamId within this connection; the callback receives null whenever
     * getVodByStreamId returns null.
     */
    fun getMovieByStreamId(streamId:String,onDbOperation:(VodModel?)->Unit){
        scope.launch {
            val dao = psDatabase.vodDao
            val result   = dao.getVodByStreamId(connectionModel.uid, streamId)
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    /**
     * limit defaults to 10 and is passed straight to getRandomVods, with no bound check here, so
     * zero or negative values reach the DAO as given.
     */
    fun getRandomMovies(
        limit:Int=10,
        onDbOperation:(List<VodModel>?)->Unit
    ){
        scope.launch {
            val dao = psDatabase.vodDao
            val result   = dao.getRandomVods(connectionModel.uid, limit)
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    fun getRecentlyAdded(
        limit:Int=50,
        isExcludeHidden:Boolean=false,
        onDbOperation:(List<VodModel>?)->Unit
    ){
        scope.launch {
            val dao = psDatabase.vodDao
            // getLatestVods takes limit before uid, the only non-paged call in this class with
            // that order.
            val result   = dao.getLatestVods(limit,connectionModel.uid,isExcludeHidden)
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    /**
     * Searches the whole catalogue: searchQuery "star" becomes the pattern "%star%", and
     * sortOption is sent by name, so DEFAULT arrives as the string "DEFAULT".
     */
    fun searchAndSort(
        searchQuery:String="",
        sortOption: PSSortOption= PSSortOption.DEFAULT,
        isExcludeHidden:Boolean=false,
        onDbOperation:(List<VodModel>?)->Unit
    ){
        scope.launch {
            val dao = psDatabase.vodDao
            // wrapped in wildcards for a LIKE match
            val query = "%$searchQuery%"
            // The DAO receives the sort as text, so renaming a PSSortOption constant changes the
            // value the query sees.
            val sortOrder = sortOption.name
            val result   = dao.searchVods(connectionModel.uid, query, sortOrder, isExcludeHidden)
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    /**
     * Same search as searchAndSort, but limited to one categoryId.
     */
    fun searchAndSortByCategory(
        categoryId:String,
        searchQuery:String="",
        sortOption: PSSortOption= PSSortOption.DEFAULT,
        isExcludeHidden:Boolean=false,
        onDbOperation:(List<VodModel>?)->Unit
    ){
        scope.launch {
            val dao = psDatabase.vodDao
            val query = "%$searchQuery%"
            val sortOrder = sortOption.name
            // Unlike searchVods, this call takes isExcludeHidden before sortOrder. Keep that order
            // when editing either call.
            val result   = dao.getVodsByCategorySearch(connectionModel.uid,categoryId, query,isExcludeHidden, sortOrder)
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    /**
     * Takes no sortOption. It builds the same pattern as searchAndSortByCategoryPage for the same
     * category, so a caller can size pages from it, e.g. 95 matches with pageSize 20 give five
     * pages.
     */
    fun searchAndSortByCategoryCount(
        categoryId:String,
        searchQuery:String="",
        isExcludeHidden:Boolean=false,
        onDbOperation:(count:Long)->Unit
    ){
        scope.launch {
            val dao = psDatabase.vodDao
            val query = "%$searchQuery%"
            val result   = dao.countCategoryVods(connectionModel.uid,categoryId, query,isExcludeHidden)
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    fun searchAndSortByCategoryPage(
        categoryId:String,
        pageSize:Int,
        pageIndex:Int,
        searchQuery:String="",
        sortOption: PSSortOption= PSSortOption.DEFAULT,
        isExcludeHidden:Boolean=false,
        onDbOperation:(List<VodModel>?)->Unit
    ){
        scope.launch {
            val dao = psDatabase.vodDao
            val query = "%$searchQuery%"
            val sortOrder = sortOption.name
            // pageSize and pageIndex come ahead of uid here. How pageIndex maps to rows is decided
            // inside getCategoryVodsPaged, not in this class.
            val result   = dao.getCategoryVodsPaged(pageSize,pageIndex,connectionModel.uid,categoryId, query,sortOrder,isExcludeHidden)
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    /**
     * Searches only movies marked favourite for this connection, using the same pattern and
     * sort-name handling as searchAndSort.
     */
    fun searchAndSortByFavorite(
        searchQuery:String="",
        sortOption: PSSortOption= PSSortOption.DEFAULT,
        isExcludeHidden:Boolean=false,
        onDbOperation:(List<VodModel>?)->Unit
    ){
        scope.launch {
            val dao = psDatabase.vodDao
            val query = "%$searchQuery%"
            val sortOrder = sortOption.name
            val result   = dao.getFavouriteVods(connectionModel.uid, query,sortOrder,isExcludeHidden)
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    /**
     * Calls getCategorySummaries rather than a movie search, yet the callback is still typed as
     * List<VodModel>?.
     */
    fun searchAndSortCategory(
        searchQuery:String="",
        sortOption: PSSortOption= PSSortOption.DEFAULT,
        isExcludeHidden:Boolean=false,
        onDbOperation:(List<VodModel>?)->Unit
    ){
        scope.launch {
            val dao = psDatabase.vodDao
            val query = "%$searchQuery%"
            val sortOrder = sortOption.name
            val result   = dao.getCategorySummaries(connectionModel.uid, query,sortOrder,isExcludeHidden)
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    /**
     * Returns a count for the same uid, pattern and hidden flag that searchAndSortPage uses. No
     * sort is passed.
     */
    fun searchAndSortCount(
        searchQuery:String="",
        isExcludeHidden:Boolean=false,
        onDbOperation:(count:Long)->Unit
    ){
        scope.launch {
            val dao = psDatabase.vodDao
            val query = "%$searchQuery%"
            val result   = dao.countSearchResults(connectionModel.uid, query,isExcludeHidden)
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    fun searchAndSortPage(
        pageSize:Int,
        pageIndex:Int,
        searchQuery:String="",
        sortOption: PSSortOption= PSSortOption.DEFAULT,
        isExcludeHidden:Boolean=false,
        onDbOperation:(List<VodModel>?)->Unit
    ){
        scope.launch {
            val dao = psDatabase.vodDao
            val query = "%$searchQuery%"
            val sortOrder = sortOption.name
            // Argument order here is query, pageSize, pageIndex, isExcludeHidden, sortOrder,
            // which differs from the other search calls.
            val result   = dao.searchVodsPaged(connectionModel.uid, query,pageSize,pageIndex,isExcludeHidden,sortOrder)
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    /**
     * Write operations take a no-argument callback that only signals completion. It runs after
     * setFavourite returns.
     */
    fun updateFavourite(
        streamId: String,
        isFavourite:Boolean,
        onDbOperation:()->Unit
    ){
        scope.launch {
            val dao = psDatabase.vodDao
            dao.setFavourite(connectionModel.uid,streamId,isFavourite)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * Hides or shows a whole category keyed by categoryId, not a single movie, for this connection
     * only.
     */
    fun updateHidden(
        categoryId: String,
        isHidden:Boolean,
        onDbOperation:()->Unit
    ){
        scope.launch {
            val dao = psDatabase.vodDao
            dao.setCategoryHidden(connectionModel.uid,categoryId,isHidden)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * Sets the parental control flag per category rather than per movie. As with the other writes,
     * the callback carries no result.
     */
    fun updateParentalControl(
        categoryId: String,
        isParentalControlOn:Boolean,
        onDbOperation:()->Unit
    ){
        scope.launch {
            val dao = psDatabase.vodDao
            dao.setParentalControl(connectionModel.uid,categoryId,isParentalControlOn)
            launchOnMain {
                onDbOperation()
            }
        }
    }
}
