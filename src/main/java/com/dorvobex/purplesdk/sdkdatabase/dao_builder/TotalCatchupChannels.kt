/*
 * Stores a count and hands it to the given callback on invoke.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal class TotalCatchupChannels(
    private val onDbOperation: (Long) -> Unit,
    private val count: Long
)  {
    operator fun invoke() {
        onDbOperation(count)
    }
}
