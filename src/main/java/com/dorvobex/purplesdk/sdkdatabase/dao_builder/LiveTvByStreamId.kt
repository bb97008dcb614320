package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * Passing a single live channel to its callback waits until the object is invoked.
 */
internal class LiveTvByStreamId (
    private val onDbOperation: (LiveChannelModel) -> Unit,
    private val channel: LiveChannelModel
)  {
    operator fun invoke() {
        onDbOperation(channel)
    }
}
