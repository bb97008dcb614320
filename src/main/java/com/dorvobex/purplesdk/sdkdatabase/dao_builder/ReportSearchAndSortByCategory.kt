/*
 * Forwards the channel list directly to the callback, with no sorting or filtering done here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

suspend fun reportSearchAndSortByCategory(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    channels: List<LiveChannelModel>
) {
    onDbOperation(channels)
}
