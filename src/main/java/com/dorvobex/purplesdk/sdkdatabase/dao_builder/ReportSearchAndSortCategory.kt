/*
 * Delivers a channel list to a callback that the caller supplies; as a suspend function, it must
 * be called from coroutine code.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * Passes the list through as given; an empty list still reaches the callback.
 */
internal suspend fun reportSearchAndSortCategory(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    channels: List<LiveChannelModel>
) {
    onDbOperation(channels)
}
