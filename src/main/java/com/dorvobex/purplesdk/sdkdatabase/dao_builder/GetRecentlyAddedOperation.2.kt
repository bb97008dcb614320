package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards the list fixed at construction, so repeated invokes deliver the same list.
 */
internal class GetRecentlyAddedOperation(
    private val onDbOperation: (List<VodModel>) -> Unit, private val items: List<VodModel>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onDbOperation(items)
    }
}
