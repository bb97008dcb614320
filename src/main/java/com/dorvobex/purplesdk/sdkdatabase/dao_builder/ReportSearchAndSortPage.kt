/*
 * Forwards a page of live channels to the caller's callback; because it is a suspend function,
 * only coroutines or other suspend functions can call it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * Hands the page list to onDbOperation once, unfiltered; empty lists are forwarded too.
 */
internal suspend fun reportSearchAndSortPage(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    channels: List<LiveChannelModel>
) {
    onDbOperation(channels)
}
