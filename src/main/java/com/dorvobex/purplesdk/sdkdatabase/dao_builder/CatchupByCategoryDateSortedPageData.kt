/*
 * Pairs a list of live channels with the callback that will receive it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class CatchupByCategoryDateSortedPageData(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val channels: List<LiveChannelModel>
    ) {
    /**
     * Each call passes the same stored list.
     */
    operator fun invoke() {
        onDbOperation(channels)
    }
}
