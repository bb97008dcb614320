/*
 * Delivers a stored result list to a callback without reading or changing it, with SeriesModel
 * lists going through run and VodModel lists through a suspending invoke.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

internal class SearchAndSortByCategoryPageOperation
    (
    private val onDbOperation: (List<SeriesModel>) -> Unit,
    private val items: List<SeriesModel>
) {
    fun run() {
        // An exception thrown by the callback propagates out of run to its caller.
        onDbOperation.invoke(items)
    }
}

internal class VodSearchAndSortByCategoryPageOperation(
    private val onDbOperation: (List<VodModel>) -> Unit, private val items: List<VodModel>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onDbOperation(items)
    }
}
