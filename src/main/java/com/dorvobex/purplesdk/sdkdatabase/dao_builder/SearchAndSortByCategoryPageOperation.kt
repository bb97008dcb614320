package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

/**
 * Holds a ready list; run never queries, filters or sorts it.
 */
internal class SearchAndSortByCategoryPageOperation
    (
    private val onDbOperation: (List<SeriesModel>) -> Unit,
    private val temp: List<SeriesModel>
) {
    fun run() {
        onDbOperation.invoke(temp)
    }
}
