package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Passes temp to onDbOperation exactly once. Nothing here suspends or changes the value.
 */
internal suspend fun searchAndSortCountOperation(
    onDbOperation: (Long) -> Unit,
    temp: Long
) {
    onDbOperation.invoke(temp)
}
