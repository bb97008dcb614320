/*
 * Reports a series count to a callback; only coroutine code can call it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Hands total to the callback once, unchanged; nothing here suspends.
 */
suspend fun reportSeriesSearchAndSortCount(onDbOperation: (Long) -> Unit, total: Long) {
    onDbOperation(total)
}
