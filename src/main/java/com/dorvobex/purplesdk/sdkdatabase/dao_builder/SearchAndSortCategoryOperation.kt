/*
 * Forwards a stored list to a callback, with the SeriesModel class called through run and the
 * VodModel class itself being a suspending function invoked with a coroutine scope.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

internal class SearchAndSortCategoryOperation(
    private val onDbOperation: (List<SeriesModel>) -> Unit,
    private val items: List<SeriesModel>
) {
    fun run() {
        onDbOperation.invoke(items)
    }
}

internal class VodSearchAndSortCategoryOperation(
    private val onDbOperation: (List<VodModel>) -> Unit, private val items: List<VodModel>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The list is delivered synchronously before invoke returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        onDbOperation(items)
    }
}
