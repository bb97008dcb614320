/*
 * Keeps a channel list and its consumer together, and invoking the object forwards the list.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class ChannelCategories(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val channels: List<LiveChannelModel>
)  {
    /**
     * No filtering or sorting happens here.
     */
    operator fun invoke() {
        onDbOperation(channels)
    }
}
