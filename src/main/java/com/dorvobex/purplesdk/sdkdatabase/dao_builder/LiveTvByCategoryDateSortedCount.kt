/*
 * Holds a count and the callback that receives it when invoked.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal class LiveTvByCategoryDateSortedCount (
    private val onDbOperation: (Long) -> Unit,
    private val count : Long
)  {
    operator fun invoke() {
        onDbOperation(count)
    }
}
