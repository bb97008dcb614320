/*
 * Wraps the history DAO so that each read or write runs in a coroutine on the supplied scope, then
 * hands the result (or, for writes, only completion) to the caller's callback through
 * launchOnMain. Every method returns before its database work is done. All reads except
 * getLastPlayedLiveTv are filtered by the uid of the connection fixed at construction.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The scope sets where and how long the database work runs: if it is cancelled before a launched
 * block finishes, that call's callback is never invoked.
 */
class HistoryDaoBuilder(private val scope: CoroutineScope, private val psDatabase: PSDatabase, private val connectionModel: ConnectionInfoModel) {

    fun getAllHistory(onDbOperation: (List<HistoryModel>) -> Unit) {
        scope.launch {
            // The callback gets whatever list the DAO returns for this connection, unchanged.
            val list = psDatabase.historyDao.getAllHistory(connectionModel.uid)
            launchOnMain {
                onDbOperation.invoke(list)
            }
        }
    }

    fun getHistoryBySeriesId(seriesId: String,onDbOperation: (HistoryModel?) -> Unit) {
        scope.launch {
            val model = psDatabase.historyDao.getHistoryBySeriesId(connectionModel.uid, seriesId)
            launchOnMain {
                onDbOperation.invoke(model)
            }
        }
    }

    fun getHistoryByStreamId(streamId: String,onDbOperation: (HistoryModel?) -> Unit) {
        scope.launch {
            val model = psDatabase.historyDao.getHistoryByStreamId(connectionModel.uid, streamId)
            launchOnMain {
                onDbOperation.invoke(model)
            }
        }
    }

    /**
     * noOfRecord defaults to 20 and is passed to the DAO together with the connection uid and the
     * stream type.
     */
    fun getLastPlayedList( streamType: PSStreamType, noOfRecord:Int = 20,onDbOperation: (List<HistoryModel?>) -> Unit) {
        scope.launch {
            val list = psDatabase.historyDao.getLastPlayedList(connectionModel.uid,streamType ,noOfRecord)
            launchOnMain {
                onDbOperation.invoke(list)
            }
        }
    }

    /**
     * Uses the caller's connectionId rather than connectionModel.uid.
     */
    fun getLastPlayedLiveTv(connectionId: Long ,onDbOperation: (HistoryModel?) -> Unit) {
        scope.launch {
            val model = psDatabase.historyDao.getLastPlayedLiveTv(uid = connectionId)
            launchOnMain {
                onDbOperation.invoke(model)
            }
        }
    }

    /**
     * The model is stored exactly as given; this method does not stamp it with
     * connectionModel.uid.
     */
    fun insert(historyModel: HistoryModel ,onDbOperation: () -> Unit) {
        scope.launch{
            psDatabase.historyDao.insert(historyModel)
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    /**
     * The uid argument goes straight to the DAO, and connectionModel plays no part in this update.
     */
    fun updateLiveTvHistory(uid: Long, lastWatchAt: String,onDbOperation: () -> Unit) {
        scope.launch{
            psDatabase.historyDao.updateLiveTvHistory(uid , lastWatchAt)
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    /**
     * currentLength and lastWatchAt are forwarded as strings, with no parsing or checking here.
     */
    fun updateMovieSeriesHistory(uid: Long,currentLength: String, lastWatchAt: String,onDbOperation: () -> Unit) {
        scope.launch{
            psDatabase.historyDao.updateMovieSeriesHistory(uid,currentLength, lastWatchAt)
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

}
