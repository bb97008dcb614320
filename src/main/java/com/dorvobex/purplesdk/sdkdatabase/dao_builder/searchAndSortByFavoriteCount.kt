package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Passes temp to onDbOperation unchanged and only once; nothing here suspends.
 */
internal suspend fun searchAndSortByFavoriteCount(

    onDbOperation: (Long) -> Unit,

    temp: Long

) {
    onDbOperation(temp)
}
