package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import app.auth.PsAuthData
import app.auth.deleteConnectionPermanent
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Wraps the connection queries of PSDatabase so callers never touch the DAO directly: each call
 * runs inside the given scope and, for reads, hands the result back through launchOnMain.
 */
class ConnectionDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase
) {

    /**
     * Retrieves all stored connection records from local storage.
     *
     * @param onDbOperation Callback containing the list of connections.
     */
    fun getAllConnections(onDbOperation: (List<ConnectionInfoModel>) -> Unit) {
        scope.launch {
            val connections = psDatabase.getConnectionInfoDao().getAllConnections()
            // The query runs in scope, and only the callback is passed to launchOnMain.
            launchOnMain { onDbOperation(connections) }
        }
    }

    /**
     * Retrieves the active connections.
     *
     * @param onDbOperation Callback containing the active connection list.
     */
    fun getActiveConnections(onDbOperation: (List<ConnectionInfoModel>) -> Unit) {
        scope.launch {
            val activeConnections = psDatabase.getConnectionInfoDao().getNotDeletedConnections()
            launchOnMain { onDbOperation(activeConnections) }
        }
    }

    /**
     * Marks a connection as deleted locally, storing the current time.
     *
     * @param uid `uid` of the connection in DB.
     */
    fun deleteConnectionLocal(uid: Long) {
        // No callback is taken, so a caller cannot tell when this update has finished before
        // issuing a later read.
        scope.launch {
            // The deletion marker is the current epoch time in milliseconds stored as a string, so
            // one column both flags the row as deleted and records when.
            psDatabase.getConnectionInfoDao().updateDeletedFromLocal(
                uid = uid,
                dateString = System.currentTimeMillis().toString()
            )
        }
    }

    /**
     * Deletes a connection for good; the rows that reference it (its history) go with it.
     *
     * @param uid `uid` of the connection in DB.
     */
    fun deleteConnectionPermanent(uid: Long, onDbOperation: () -> Unit) {
        scope.launch {
            PsAuthData(psDatabase).deleteConnectionPermanent(uid)
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * Restores a locally deleted connection.
     *
     * @param uid `uid` of the connection.
     */
    fun restoreConnection(uid: Long) {
        scope.launch {
            psDatabase.getConnectionInfoDao().clearDeletedFromLocal(uid)
        }
    }

    /**
     * Retrieves connections marked as deleted locally.
     *
     * @param onDbOperation Callback containing the deleted connections.
     */
    fun getDeletedConnections(onDbOperation: (List<ConnectionInfoModel>) -> Unit) {
        scope.launch {
            val deleted = psDatabase.getConnectionInfoDao().getLocallyDeletedConnections()
            launchOnMain { onDbOperation(deleted) }
        }
    }

    /**
     * Counts how many connections are present in local database.
     */
    fun countConnections(onDbOperation: (Long) -> Unit) {
        scope.launch {
            val count = psDatabase.getConnectionInfoDao().countConnections()
            launchOnMain { onDbOperation(count) }
        }
    }

    /**
     * Fetches the stored login types.
     */
    fun getLoginTypes(onDbOperation: (List<PSLoginType>) -> Unit) {
        scope.launch {
            val types = psDatabase.getConnectionInfoDao().getLoginTypes()
            launchOnMain { onDbOperation(types) }
        }
    }
}
