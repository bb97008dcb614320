package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

/**
 * An empty temp still triggers the callback once per run call.
 */
internal class SearchAndSortByCategoryOperation(
    private val onDbOperation: (List<SeriesModel>) -> Unit,
    private val temp: List<SeriesModel>
) {
    fun run() {
        onDbOperation.invoke(temp)
    }
}
