/*
 * Wraps the Xstream user-info DAO so each call runs in a coroutine on the given scope, then passes
 * the result, or just completion, to a callback through launchOnMain. Callers get no return value
 * and must act inside the callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class XstreamUserInfoDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    fun insertAll(
        xstreamUserInfoModels: Array<XstreamUserInfoModel>,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            // The spread operator passes each array element to the DAO as a separate vararg.
            psDatabase.getXstreamUserInfoDao().insert(*xstreamUserInfoModels)
            launchOnMain { onDbOperation() }
        }
    }

    fun getXstreamUserInfo(onDbOperation: (XstreamUserInfoModel?) -> Unit) {
        scope.launch {
            // Only this lookup is filtered by the uid of the connection fixed at construction, and
            // it may yield null.
            val data =
                psDatabase.getXstreamUserInfoDao().getByConnectionId(connectionModel.uid)
            launchOnMain { onDbOperation(data) }
        }
    }

    fun getAllXstreamUserInfo(onDbOperation: (List<XstreamUserInfoModel>) -> Unit) {
        scope.launch {
            val data =
                psDatabase.getXstreamUserInfoDao().getAll()
            launchOnMain { onDbOperation(data) }
        }
    }

    fun deleteAll(onDbOperation: () -> Unit){
        scope.launch {
            // Not filtered by connection, unlike getXstreamUserInfo.
            psDatabase.getXstreamUserInfoDao().deleteAll()
            launchOnMain { onDbOperation() }
        }
    }
}
