package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

/**
 * The order of temp is passed through unchanged; nothing is sorted here.
 */
internal class SearchAndSortByFavoriteOperation
    (
    private val onDbOperation: (List<SeriesModel>) -> Unit,
    private val temp: List<SeriesModel>
) {
    fun run() {
        onDbOperation.invoke(temp)
    }
}
