package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

internal class SearchAndSortByCategoryOperation(
    private val onDbOperation: (List<VodModel>) -> Unit, private val items: List<VodModel>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each invoke passes the stored list, empty or not, straight to the callback.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        onDbOperation(items)
    }
}
