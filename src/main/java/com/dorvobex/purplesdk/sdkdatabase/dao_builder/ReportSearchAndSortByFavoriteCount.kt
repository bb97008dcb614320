/*
 * Delivers a Long total to a callback that the caller supplies, and can be called from coroutine
 * code.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Passes total to onDbOperation unchanged and only once; nothing here suspends.
 */
internal suspend fun reportSearchAndSortByFavoriteCount(

    onDbOperation: (Long) -> Unit,

    total: Long

) {
    onDbOperation(total)
}
