package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

/**
 * Any search or sort already happened; run only hands over temp.
 */
internal class SearchAndSortOperation
    (
    private val onDbOperation: (List<SeriesModel>) -> Unit,
    private val temp: List<SeriesModel>
) {
    fun run() {
        onDbOperation.invoke(temp)
    }
}
