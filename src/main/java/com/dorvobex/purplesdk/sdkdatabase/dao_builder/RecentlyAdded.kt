package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class RecentlyAdded(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val temp: List<LiveChannelModel>
) {
    /**
     * The callback receives the list exactly as constructed, with no filtering or copy here.
     */
    operator fun invoke() {
        onDbOperation(temp)
    }
}
