/*
 * Carries a count to its callback, passed unchanged whenever the object is invoked.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal class TotalCatchupChannelsForCategory(
    private val onDbOperation: (Long) -> Unit,
    private val count: Long
) {
    operator fun invoke() {
        onDbOperation(count)
    }
}
