package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

internal class SearchAndSortOperation(
    private val onDbOperation: (List<VodModel>) -> Unit, private val items: List<VodModel>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Invoking only forwards the stored list; no searching or sorting happens here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        onDbOperation(items)
    }
}
