/*
 * Forwards a stored result list to a callback, with SeriesModel lists going through run and
 * VodModel lists through a suspending invoke that takes a coroutine scope.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

/**
 * The order of items is passed through unchanged; nothing is sorted here.
 */
internal class SearchAndSortByFavoriteOperation
    (
    private val onDbOperation: (List<SeriesModel>) -> Unit,
    private val items: List<SeriesModel>
) {
    fun run() {
        // Each run call invokes the callback again, since nothing records that the list was
        // already delivered.
        onDbOperation.invoke(items)
    }
}

internal class VodSearchAndSortByFavoriteOperation(
    private val onDbOperation: (List<VodModel>) -> Unit, private val items: List<VodModel>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onDbOperation(items)
    }
}
