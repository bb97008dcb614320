package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

/**
 * This function neither searches nor sorts; temp reaches the callback as given.
 */
suspend fun searchAndSortPage(onDbOperation: (List<SeriesModel>) -> Unit, temp: List<SeriesModel>) {
    return onDbOperation(temp)
}
