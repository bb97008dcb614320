package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

/**
 * Each run call invokes the callback again with the same list.
 */
internal class GetRecentlyAddedOperation(
    private val onDbOperation: (List<SeriesModel>) -> Unit,
    private val temp: List<SeriesModel>
) {
    fun run() {
        onDbOperation.invoke(temp)
    }
}
