package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

internal class SearchAndSortCategoryOperation(
    private val onDbOperation: (List<SeriesModel>) -> Unit,
    private val temp: List<SeriesModel>
) {
    /**
     * Nothing guards repeat calls; every run call fires the callback again.
     */
    fun run() {
        onDbOperation.invoke(temp)
    }
}
