package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

internal class SearchAndSortByFavoriteOperation(
    private val onDbOperation: (List<VodModel>) -> Unit, private val items: List<VodModel>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Items are passed unchanged; no favorite filtering happens in this class.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        onDbOperation(items)
    }
}
