package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Passes count to onDbOperation exactly once. Nothing here suspends or changes the value.
 */
internal suspend fun searchAndSortCountOperation(
    onDbOperation: (Long) -> Unit,
    count: Long
) {
    onDbOperation.invoke(count)
}
