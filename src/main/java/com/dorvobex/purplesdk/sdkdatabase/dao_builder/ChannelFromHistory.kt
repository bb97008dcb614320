/*
 * Holds one live channel and a callback that takes it, delivered on invoke.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class ChannelFromHistory(
    private val onDbOperation: (LiveChannelModel) -> Unit,
    private val channel: LiveChannelModel
) {
    /**
     * This can be called any number of times.
     */
    operator fun invoke() {
        onDbOperation(channel)
    }
}
