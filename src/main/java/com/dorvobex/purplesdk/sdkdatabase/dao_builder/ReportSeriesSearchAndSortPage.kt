/*
 * Delivers a list of series to the caller's callback; the function returns whatever the callback
 * returns, which is Unit.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

/**
 * This function neither searches nor sorts; the series list reaches the callback as given.
 */
suspend fun reportSeriesSearchAndSortPage(onDbOperation: (List<SeriesModel>) -> Unit, series: List<SeriesModel>) {
    return onDbOperation(series)
}
