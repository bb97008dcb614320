/*
 * Forwards a stored list to a callback, with the SeriesModel class doing so in run and the
 * VodModel class implementing a suspending function type so that a coroutine can invoke it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

/**
 * Any search or sort already happened; run only hands over items.
 */
internal class SearchAndSortOperation
    (
    private val onDbOperation: (List<SeriesModel>) -> Unit,
    private val items: List<SeriesModel>
) {
    fun run() {
        onDbOperation.invoke(items)
    }
}

internal class VodSearchAndSortOperation(
    private val onDbOperation: (List<VodModel>) -> Unit, private val items: List<VodModel>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not read, so any scope gives the same delivery.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        onDbOperation(items)
    }
}
