/*
 * Forwards the given channel list as is to the callback, so no paging or slicing happens here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

suspend fun reportSearchAndSortByCategoryPage(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    channels: List<LiveChannelModel>
) {
    onDbOperation(channels)
}
