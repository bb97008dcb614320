/*
 * Bundles a channel list with a callback, so that delivery waits until the object is invoked.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class CatchupCategoryList(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val channels: List<LiveChannelModel>
) {
    /**
     * Repeat calls deliver the same list again.
     */
    operator fun invoke() {
        onDbOperation(channels)
    }
}
