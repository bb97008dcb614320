/*
 * Wraps the EPG description DAO from PSDatabase in callback-style methods for callers that don't
 * use coroutines. Each callback method launches a coroutine in the supplied scope, makes one DAO
 * call there, and only after that call returns passes the result, or nothing for writes, to its
 * callback through launchOnMain. Only the connection-scoped delete reads connectionModel; the
 * other queries cover all rows or are keyed by channel id. The DAO work runs on whatever
 * dispatcher the scope carries, except in the suspending variant, which switches to
 * Dispatchers.IO.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All work is tied to scope, so once it is cancelled, newly launched operations do not run their
 * body and their callbacks never fire.
 */
class EpgDescDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    fun deleteAll(onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.getEpgDescriptionDao().deleteAll()
            // Reached only after deleteAll returns, so the callback can rely on the rows already
            // being gone.
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun deleteAllEPGByConnectionId(onDbOperation: () -> Unit) {
        scope.launch {
            // The uid comes from the connection given at construction, so clearing another
            // connection's rows needs a separate builder.
            psDatabase.getEpgDescriptionDao().deleteByConnection(connectionModel.uid)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun getFirstTenEPG(onDbOperation: (List<EPGModelDescription?>) -> Unit) {
        scope.launch {
            val epgList: List<EPGModelDescription> = psDatabase.getEpgDescriptionDao().getFirstTen()
            launchOnMain {
                onDbOperation(epgList)
            }
        }
    }

    fun getAllEPGS(onDbOperation: (List<EPGModelDescription?>) -> Unit) {
        scope.launch {
            val epgList: List<EPGModelDescription> = psDatabase.getEpgDescriptionDao().getAll()
            launchOnMain {
                onDbOperation(epgList)
            }
        }
    }

    fun getEPGById(
        epgChannelId: String?,
        onDbOperation: (List<EPGModelDescription>) -> Unit
    ) {
        scope.launch {
            val epgList = psDatabase.getEpgDescriptionDao().getByChannel(epgChannelId)
            launchOnMain {
                onDbOperation(epgList)
            }
        }
    }

    /**
     * Runs the query on Dispatchers.IO and returns the rows directly instead of through a
     * callback.
     */
    suspend fun getEPGByIdSuspending(epgChannelId: String?): List<EPGModelDescription?> = withContext(Dispatchers.IO) {
        // Unlike the callback methods, this returns on the caller's context and doesn't depend on
        // scope.
        psDatabase.getEpgDescriptionDao().getByChannel(epgChannelId)
    }

    fun getEPGByIdUsingTime(
        epgChannelId: String?,
        start: Long,
        end: Long,
        onDbOperation: (List<EPGModelDescription?>) -> Unit
    ) {
        scope.launch {
            // start and end are passed unchanged, so any ordering or bounds rules are left to the
            // DAO query.
            val epgList =
                psDatabase.getEpgDescriptionDao().getByChannelAndTimeRange(epgChannelId, start, end)
            launchOnMain {
                onDbOperation(epgList)
            }
        }
    }

    fun getLastInsertedModel(onDbOperation: (EPGModelDescription?) -> Unit) {
        scope.launch {
            // The callback's parameter is nullable, so it must handle receiving no model.
            val epgModel = psDatabase.getEpgDescriptionDao().getLatest()
            launchOnMain {
                onDbOperation(epgModel)
            }
        }
    }

    fun insert(epgModel: EPGModelDescription?, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.getEpgDescriptionDao().insertEpg(epgModel)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun insert(epgList: List<EPGModelDescription?>?, onDbOperation: () -> Unit) {
        scope.launch {
            // A null list or null elements are passed straight to insertAll, with no filtering
            // here.
            psDatabase.getEpgDescriptionDao().insertAll(epgList)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * Despite the name, the callback receives the matching row itself, or null, rather than a
     * Boolean.
     */
    fun isEpgAvailable(
        epgChannelId: String?,
        startTime: Long,
        onDbOperation: (EPGModelDescription?) -> Unit
    ) {
        scope.launch {
            // The DAO takes startTime before the channel id, the reverse of this method's
            // parameters, so keep that order when editing the call.
            val epgModel: EPGModelDescription? = psDatabase.getEpgDescriptionDao().getByChannelAndStart(startTime, epgChannelId)
            launchOnMain {
                onDbOperation(epgModel)
            }
        }
    }

    fun update(epgModel: EPGModelDescription?, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.getEpgDescriptionDao().updateEpg(epgModel)
            launchOnMain {
                onDbOperation()
            }
        }
    }
}
