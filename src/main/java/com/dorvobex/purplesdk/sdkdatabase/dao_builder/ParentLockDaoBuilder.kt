/*
 * Reads parental-lock data for one connection from the stream DAO inside the injected coroutine
 * scope and hands each result to a callback through launchOnMain. Each method runs one or three
 * DAO queries filtered by the connection's uid and a lock flag, then posts the list. Callers get
 * no return value or Job, so results arrive only through the callback, and nothing arrives if the
 * scope is cancelled first.
 */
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
 * The scope sets where the queries run and how long they live, and connectionModel.uid limits
 * every query to this one connection.
 */
internal class ParentLockDaoBuilder(private val scope: CoroutineScope, private val psDatabase: PSDatabase, private val connectionModel: ConnectionInfoModel) {

    /**
     * Merges live channels, VOD and series into one list, always passing true as the flag, so the
     * callback gets the live items first, then VOD, then series, or an empty list if no query
     * returns anything.
     */
    fun getAllParentLockData(onDbOperation: (List<BaseModel>) -> Unit) {
        scope.launch {
            val parentLockList: MutableList<BaseModel> = mutableListOf()

            val parentLockLive = psDatabase.getStreamDao().getLiveChannels(connectionModel.uid, true)
            parentLockList.addAll(parentLockLive)

            val parentLockVod = psDatabase.getStreamDao().getVodStreams(connectionModel.uid, true)
            parentLockList.addAll(parentLockVod)

            val parentLockSeries = psDatabase.getStreamDao().getSeries(connectionModel.uid, true)
            parentLockList.addAll(parentLockSeries)

            launchOnMain {
                onDbOperation(parentLockList)
            }
        }
    }

    /**
     * The flag is forwarded unchanged to the DAO, and getParentLockSeries and getParentLockVod
     * follow the same one-query pattern.
     */
    fun getParentLockLive(parentLock:Boolean , onDbOperation:(List<LiveChannelModel>)->Unit){
        scope.launch {
            val list = psDatabase.getStreamDao().getLiveChannels(connectionModel.uid , parentLock)
            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    fun getParentLockSeries(parentLock:Boolean , onDbOperation:(List<SeriesModel>)->Unit){
        scope.launch {
            val list = psDatabase.getStreamDao().getSeries(connectionModel.uid , parentLock)
            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    fun getParentLockVod(parentLock:Boolean,onDbOperation:(List<VodModel>)->Unit){
        scope.launch {
            val list = psDatabase.getStreamDao().getVodStreams(connectionModel.uid , parentLock)
            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    /**
     * Yields category name strings rather than models, filtered by the same uid and flag, and the
     * series and VOD variants below call their own category queries.
     */
    fun getParentalLockLiveTvName(parentLock: Boolean , onDbOperation: (List<String>) -> Unit) {
        scope.launch {
            val list = psDatabase.getStreamDao().getLiveCategories(connectionModel.uid, parentLock)
            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    fun getParentalLockSeriesName(parentLock: Boolean , onDbOperation: (List<String>) -> Unit) {
        scope.launch {
            val list = psDatabase.getStreamDao().getSeriesCategories(connectionModel.uid, parentLock)
            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    fun getParentalLockVodName(parentLock: Boolean , onDbOperation: (List<String>) -> Unit) {
        scope.launch {
            val list = psDatabase.getStreamDao().getVodCategories(connectionModel.uid, parentLock)
            launchOnMain {
                onDbOperation(list)
            }
        }
    }
}
