package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

/**
 * A null model is passed through as is, not treated as failure.
 */
internal class GetSeriesBySeriesIdOperation(
    private val onDbOperation: (SeriesModel?) -> Unit,
    private val model: SeriesModel?
) {
    fun run() {
        onDbOperation.invoke(model)
    }
}
