package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Hands temp to the callback once, unchanged; nothing here suspends.
 */
suspend fun searchAndSortCount(onDbOperation: (Long) -> Unit, temp: Long) {
    onDbOperation(temp)
}
