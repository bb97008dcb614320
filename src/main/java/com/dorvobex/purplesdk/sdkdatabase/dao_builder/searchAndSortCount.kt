package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Forwards temp unchanged; any exception from onDbOperation propagates to the caller.
 */
internal suspend fun searchAndSortCount(

    onDbOperation: (Long) -> Unit,

    temp: Long

) {
    onDbOperation(temp)
}
