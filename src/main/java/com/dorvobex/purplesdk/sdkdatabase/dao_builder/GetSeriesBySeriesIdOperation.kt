package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

/**
 * A null temp is passed through as is, not treated as failure.
 */
internal class GetSeriesBySeriesIdOperation(
    private val onDbOperation: (SeriesModel?) -> Unit,
    private val temp: SeriesModel?
) {
    fun run() {
        onDbOperation.invoke(temp)
    }
}
