/*
 * Calls the callback once with the same channel list it received.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

suspend fun reportSearchAndSortByFavorite(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    channels: List<LiveChannelModel>
) {
    onDbOperation(channels)
}
