/*
 * Passes a stored list of series to the callback on every run call, so repeated calls deliver the
 * same list instance.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

internal class GetRandomSeriesOperation(
    private val onDbOperation: (List<SeriesModel>) -> Unit,
    private val items: List<SeriesModel>
) {
    fun run() {
        onDbOperation.invoke(items)
    }
}
