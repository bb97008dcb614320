/*
 * Holds a channel list and a callback; calling the instance like a function hands that same list
 * to the callback on every call.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class RandomChannels(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val channels: List<LiveChannelModel>
) {
    /**
     * The callback gets the list in its stored order, with no reordering here.
     */
    operator fun invoke() {
        onDbOperation(channels)
    }
}
