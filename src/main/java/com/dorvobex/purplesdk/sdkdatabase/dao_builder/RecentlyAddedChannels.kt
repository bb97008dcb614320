/*
 * Binds a channel list to a callback when it is built; each call of the instance, written like a
 * function call, delivers that list.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class RecentlyAddedChannels(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val channels: List<LiveChannelModel>
) {
    /**
     * The callback receives the list exactly as constructed, with no filtering or copy here.
     */
    operator fun invoke() {
        onDbOperation(channels)
    }
}
