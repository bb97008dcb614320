/*
 * Runs EPG table reads and writes as coroutines on the supplied scope and reports each outcome
 * through a callback. Every method follows one path: launch on scope, make a single call on
 * psDatabase.getEpgDao(), then pass the result to the callback inside launchOnMain. The callback
 * runs only after that DAO call returns, so if the call throws, the callback is skipped. The
 * connection model is read only when deleting by connection.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The scope's dispatcher decides which thread runs the DAO calls, and cancelling it drops any
 * calls still pending.
 */
class EpgDaoBuilder(private val scope: CoroutineScope, private val psDatabase: PSDatabase,private val connectionModel: ConnectionInfoModel) {

    fun getFirstTenEPG(onDbOperation: (List<EPGModel>) -> Unit) {
        scope.launch {
            val epgList = psDatabase.getEpgDao().getFirstTen()
            launchOnMain {
            onDbOperation(epgList)
            }
        }
    }

    fun getAllEPGS(onDbOperation: (List<EPGModel>) -> Unit){
        scope.launch {
            val epgList = psDatabase.getEpgDao().getAll()
            launchOnMain {
                onDbOperation(epgList)
            }

        }
    }

    fun getEPGById(
        epgChannelId: String?,
        threeDayBefore: Long,
        threeDayAfter: Long,
        onDbOperation: (List<EPGModel>) -> Unit
    ) {
        scope.launch {

            // Both bounds and the nullable channel id are forwarded unchanged, so filtering and
            // null handling rest with the DAO query.
            val epgList = psDatabase.getEpgDao().getByChannelInRange(
                epgChannelId,
                threeDayBefore,
                threeDayAfter
            )
            launchOnMain {
                onDbOperation(epgList)
            }

        }
    }

    fun insert(epgModel: EPGModel?, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.getEpgDao().insert(epgModel)
            launchOnMain {
            onDbOperation()
            }
        }
    }

    /**
     * The list, null included, goes straight to insertAll.
     */
    fun insert(epgList: List<EPGModel>?, onDbOperation: () -> Unit) {
        scope.launch {

            psDatabase.getEpgDao().insertAll(epgList)

            launchOnMain {
            onDbOperation()
            }
        }
    }

    fun update(epgModel: EPGModel?, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.getEpgDao().update(epgModel)
            launchOnMain {
            onDbOperation()
            }
        }
    }

    fun deleteAll(onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.getEpgDao().deleteAll()
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun deleteAllEPGByConnectionId(onDbOperation: () -> Unit){
        scope.launch {
            // Uses the uid of the connection fixed at construction, so only that connection's rows
            // are targeted.
            psDatabase.getEpgDao().deleteByConnectionId(connectionModel.uid)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * The callback may receive null, so callers must handle it.
     */
    fun getLastInsertedModel(onDbOperation: (EPGModel?) -> Unit) {
        scope.launch {
           val epgModel = psDatabase.getEpgDao().getLatest()
            launchOnMain {
            onDbOperation(epgModel)
            }
        }
    }

    fun isEpgAvailable(epgChannelId: String?, startTime: Long,onDbOperation: (EPGModel?) -> Unit) {
        scope.launch {
            // The DAO takes start time first and channel id second, the reverse of this method's
            // parameter order.
            val epgModel = psDatabase.getEpgDao().getByChannelAndStartTime(startTime,epgChannelId)
            launchOnMain {
            onDbOperation(epgModel)
            }
        }
    }

}
