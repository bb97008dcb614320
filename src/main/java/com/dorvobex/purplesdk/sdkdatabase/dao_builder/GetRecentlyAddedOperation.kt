/*
 * Delivers a stored list of recently added items to a callback, with SeriesModel lists going
 * through a plain run call and VodModel lists through a suspending function value.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

internal class GetRecentlyAddedOperation(
    private val onDbOperation: (List<SeriesModel>) -> Unit,
    private val items: List<SeriesModel>
) {
    fun run() {
        onDbOperation.invoke(items)
    }
}

internal class VodGetRecentlyAddedOperation(
    private val onDbOperation: (List<VodModel>) -> Unit, private val items: List<VodModel>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The callback is a plain function, so this body never suspends.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        onDbOperation(items)
    }
}
