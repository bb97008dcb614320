/*
 * Forwards a stored result list to a callback, with SeriesModel lists going through run and
 * VodModel lists through a suspending function value that takes a coroutine scope.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

/**
 * An empty items list still triggers the callback once per run call.
 */
internal class SearchAndSortByCategoryOperation(
    private val onDbOperation: (List<SeriesModel>) -> Unit,
    private val items: List<SeriesModel>
) {
    fun run() {
        // The callback receives the same list instance that was given to the constructor.
        onDbOperation.invoke(items)
    }
}

internal class VodSearchAndSortByCategoryOperation(
    private val onDbOperation: (List<VodModel>) -> Unit, private val items: List<VodModel>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onDbOperation(items)
    }
}
