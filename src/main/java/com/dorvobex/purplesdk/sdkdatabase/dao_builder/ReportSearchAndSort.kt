/*
 * Passes the given channel list unchanged to the callback, which runs before this returns.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

suspend fun reportSearchAndSort(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    channels: List<LiveChannelModel>
) {
    onDbOperation(channels)
}
