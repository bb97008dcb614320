/*
 * Looks up refresh records tied to one connection's uid in PSDatabase on the supplied coroutine
 * scope, then passes each result to the caller's callback inside launchOnMain, so results arrive
 * asynchronously rather than as return values.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshDataDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    fun getRefreshModelList(onDbOperation: (list: List<RefreshDataModel>) -> Unit) {
        scope.launch {
            val refreshDataFromDB = psDatabase.getRefreshDataDao()
                .getByConnectionId(connectionId = connectionModel.uid)

            // The query completes before this hop, so the callback always receives the fully
            // fetched list.
            launchOnMain {
                onDbOperation(refreshDataFromDB)
            }
        }
    }

    /**
     * Returns nothing itself; the callback gets a nullable model for this stream type, so callers
     * must handle null.
     */
    fun isRefreshModelAvailable(
        streamType: PSStreamType,
        onDbOperation: (model: RefreshDataModel?) -> Unit
    ) {
        scope.launch {
            val refreshModel = psDatabase.getRefreshDataDao()
                .getByConnectionAndStreamType(connectionModel.uid, streamType)
            launchOnMain {
                onDbOperation(refreshModel)
            }
        }
    }

}
